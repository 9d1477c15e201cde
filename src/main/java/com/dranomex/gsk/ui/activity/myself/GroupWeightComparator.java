/*
 * Sorts group items by weight, highest first, for GroupMessageSettingActivity. compare simply
 * delegates to compareWeight.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;

import java.util.Comparator;

class GroupWeightComparator implements Comparator<PbGsk.PbCltGroupItem> {
    
    final GroupMessageSettingActivity activity;
    
    GroupWeightComparator(GroupMessageSettingActivity activity) {
        this.activity = activity;
    }
    
    public int compareWeight(PbGsk.PbCltGroupItem pbCltGroupItem1, PbGsk.PbCltGroupItem pbCltGroupItem2) {
        int compare;
        // A larger first weight returns -1 so it sorts earlier. For example, weights 5 and 2 give
        // -1, 2 and 5 give 1, and equal weights give 0, which a stable sort leaves in place.
        if (pbCltGroupItem1.getWeight() > pbCltGroupItem2.getWeight()) {
            compare = -1;
        } else if (pbCltGroupItem1.getWeight() < pbCltGroupItem2.getWeight()) {
            compare = 1;
        } else {
            compare = 0;
        }
        return compare;
    }

    @Override
    public int compare(PbGsk.PbCltGroupItem pbCltGroupItem1, PbGsk.PbCltGroupItem pbCltGroupItem2) {
        return compareWeight(pbCltGroupItem1, pbCltGroupItem2);
    }
}
