package com.dranomex.gsk.core.packet.base;

import com.google.protobuf.Descriptors$FileDescriptor;
import com.google.protobuf.Descriptors$FileDescriptor$InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

final class PbGsk$1 implements Descriptors$FileDescriptor$InternalDescriptorAssigner {
    /**
     * Stores the built file descriptor; null means no extensions need re-parsing.
     */
    public ExtensionRegistry assignDescriptors(Descriptors$FileDescriptor root) {
        PbGsk.descriptor = root;
        return null;
    }
}
