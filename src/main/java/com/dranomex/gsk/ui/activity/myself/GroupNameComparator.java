/*
 * Supplies a sort order for group items of GroupMessageSettingActivity. compare delegates straight
 * to compareGroupName, which picks a display string for each item and first ranks by that string's
 * first character. Only when neither first character passes Util.isChina is the pair handed back
 * to activity.compareNames.
 */
package com.dranomex.gsk.ui.activity.myself;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.ui.utils.Util;

import java.text.Collator;
import java.util.Comparator;

/**
 * Group名称排序的比较器,群名为空时使用群描述; 中文名在前,都为中文时按Collator排序
 */
class GroupNameComparator implements Comparator<PbGsk.PbCltGroupItem> {

    final GroupMessageSettingActivity activity;
    
    GroupNameComparator(GroupMessageSettingActivity activity) {
        this.activity = activity;
    }
    
        /**
         * Each chosen display string must be non-null and non-empty, since substring(0, 1) is
         * called on both.
         */
        public int compareGroupName(PbGsk.PbCltGroupItem pbCltGroupItem1, PbGsk.PbCltGroupItem pbCltGroupItem2) {
            String name1;
            String name2;
            int compare = 0; // 0相等，-1：小于，1：大于
            if (null == pbCltGroupItem1.getGroupName() || pbCltGroupItem1.getGroupName().equals("")) {
                name1 = pbCltGroupItem1.getGroupDesc();
            } else {
                name1 = pbCltGroupItem1.getGroupName();
            }
            
            if (null == pbCltGroupItem2.getGroupName() || pbCltGroupItem2.getGroupName().equals("")) {
                name2 = pbCltGroupItem2.getGroupDesc();
            } else {
                name2 = pbCltGroupItem2.getGroupName();
            }
            
            // For example, a name whose first character passes Util.isChina against "abc" gives -1
            // and sorts first; swapping the arguments gives 1.
            if (Util.isChina(name1.substring(0, 1)) && !Util.isChina(name2.substring(0, 1))) {// 前者是中文,后者非中文,前者在前
                compare = -1;
            } else if (!Util.isChina(name1.substring(0, 1)) && Util.isChina(name2.substring(0, 1))) {// 前者非中文,后者是中文,后者在前
                compare = 1;
            } else if (Util.isChina(name1.substring(0, 1)) && Util.isChina(name2.substring(0, 1))) {// 如果是中文,使用中文的比较方式
                // Both names go through collation keys of the default-locale Collator, so order
                // follows that collator's rules rather than raw char codes.
                compare = Collator.getInstance().getCollationKey(name1.toString()).compareTo(Collator.getInstance().getCollationKey(name2.toString()));
            } else {
                
                compare = activity.compareNames(name1, name2);
            }
            return compare;
    }

    @Override
    public int compare(PbGsk.PbCltGroupItem lhs, PbGsk.PbCltGroupItem rhs) {
        return compareGroupName(lhs, rhs);
    }



}
