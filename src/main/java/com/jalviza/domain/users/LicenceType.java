/*
 * Licence kinds, each overriding hasRights: NONE grants nothing, while PUREGTO_2020 and
 * PERMANENT_ALL grant rights, which Licence.isActive checks alongside expiry.
 */
package com.jalviza.domain.users;

public enum LicenceType {
    NONE {
        @Override
        public boolean hasRights() {
            return false;
        }
    },
    PUREGTO_2020 {
        @Override
        public boolean hasRights() {
            return true;
        }
    },
    PERMANENT_ALL {
        @Override
        public boolean hasRights() {
            return true;
        }
    };

    public abstract boolean hasRights();
}
