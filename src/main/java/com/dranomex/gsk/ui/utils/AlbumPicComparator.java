/*
 * Sorts album groups so that groups whose name AlbumHelper reports as a default camera set come
 * first, and the rest follow by picture count, largest first. The helper supplies both the
 * camera-set check and the logger used on each comparison.
 */
package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.model.bean.ItemGroup;

import java.util.Comparator;

/**
 * Puts the default camera folders first, the rest by picture count, largest first.
 */
class AlbumPicComparator implements Comparator
{
    AlbumPicComparator(AlbumHelper albumHelper)
    {
        this.albumHelper = albumHelper;
    }
    
    public int compareBeans(ItemGroup lhs, ItemGroup rhs)
    {
        boolean lhsDefaultCameraSet = albumHelper.isDefaultCameraSet(lhs.name);
        boolean rhsDefaultCameraSet = albumHelper.isDefaultCameraSet(rhs.name);
        // Both flags are logged on every comparison, so sorting a large list writes many debug
        // lines.
        albumHelper.logger.debug("pic#name:%s, lhsDefaultCameraSet:%s", lhs.name, lhsDefaultCameraSet);
        albumHelper.logger.debug("pic#name:%s, rhsDefaultCameraSet:%s", rhs.name, rhsDefaultCameraSet);
        int result = 1;
        if(lhsDefaultCameraSet && !rhsDefaultCameraSet)
        {
            result = -1;
        }
        else if(rhsDefaultCameraSet && !lhsDefaultCameraSet)
        {
            result = 1;
        }
        else
        {
            // Both or neither are camera sets, so the counts decide in reverse order: lhs 12
            // against rhs 40 gives 40 compared with 12, which is positive, so the 40-picture group
            // sorts first.
            result = ((Integer)rhs.count).compareTo((Integer)lhs.count);
        }
        return result;
    }
    
    @Override
    public int compare(Object obj1, Object obj2)
    {
        // Any element that is not an ItemGroup throws ClassCastException here.
        return compareBeans((ItemGroup)obj1, (ItemGroup)obj2);
    }
    
    final AlbumHelper albumHelper;
}
