/*
 * Receives the built protobuf file descriptor through the library's assigner callback and stores
 * it in ProtoMessage's static descriptor field.
 */
package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class ProtoMessageDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

	@Override
	public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
		ProtoMessage.descriptor = root;

		// Null tells protobuf there are no extensions to register.
		return null;
	}

}
