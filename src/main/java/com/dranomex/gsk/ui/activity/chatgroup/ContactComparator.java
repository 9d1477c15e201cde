/*
 * Orders ContactBean items for CreateGroupActivity. Type 1 comes before type 2, and any two type-2
 * items compare equal. Other pairs are ordered by initial, with "#" last and weight breaking ties
 * within an initial. compare casts both arguments, so an element that is not a ContactBean throws
 * ClassCastException.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import com.dranomex.gsk.core.bean.ContactBean;

import java.util.Comparator;

class ContactComparator implements Comparator {
    final CreateGroupActivity activity;

    ContactComparator(CreateGroupActivity activity) {
        this.activity = activity;
    }

    public int compareContacts(ContactBean b1, ContactBean b2) {
        int value = -1;

        // The type rules run before any look at initials, so a type-1 contact precedes a type-2
        // one whatever their initials. A 1/1 pair, or any other type, falls through to the initial
        // rules.
        if (b1.getType() == 1 && b2.getType() == 2) {
            return -1;
        }

        if (b1.getType() == 2 && b2.getType() == 1) {
            return 1;
        }

        if (b1.getType() == 2 && b2.getType() == 2) {
            return 0;
        }

        // When only b2's initial is "#", the result is -1.
        if (!b2.getInitial().equals("#") || b1.getInitial().equals("#")) {
            if (b1.getInitial().equals("#") && !b2.getInitial().equals("#")) {
                return 1;
            } else {
                if (b1.getInitial().equals(b2.getInitial())) {
                    // Example: two contacts with initial "B" and weights 3 and 5 give -1, so the
                    // lighter one sorts first.
                    if (b1.getWeight() == b2.getWeight()) {
                        return 0;
                    }

                    if (b1.getWeight() > b2.getWeight()) {
                        return 1;
                    } else {
                        return -1;
                    }
                } else {
                    // Plain String order: "A" against "C" returns 'A' minus 'C', which is -2.
                    return b1.getInitial().compareTo(b2.getInitial());
                }
            }
        }

        return value;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareContacts((ContactBean) o1, (ContactBean) o2);
    }
}
