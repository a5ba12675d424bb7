// Stand-in for Play services measurement's internal app-metadata record (not served here; the
// name is its own): the fields its decompiled creator reads, by safe-parcel field id.
package com.google.android.gms.measurement.internal;

import java.util.List;

public final class zzo {
    public final String field2, field3, field4, field5, field8, field12, field19, field24,
            field25, field26, field27, field31, field35, field36;
    public final long field6, field7, field11, field13, field14, field22, field29, field34;
    public final boolean field9, field10, field16, field18, field28;
    public final int field15, field30, field32;
    public final Boolean field21;
    public final List<String> field23;

    public zzo(String field2, String field3, String field4, String field5, long field6,
            long field7, String field8, boolean field9, boolean field10, long field11,
            String field12, long field13, long field14, int field15, boolean field16,
            boolean field18, String field19, Boolean field21, long field22, List<String> field23,
            String field24, String field25, String field26, String field27, boolean field28,
            long field29, int field30, String field31, int field32, long field34, String field35,
            String field36) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field18 = field18;
        this.field19 = field19;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
        this.field25 = field25;
        this.field26 = field26;
        this.field27 = field27;
        this.field28 = field28;
        this.field29 = field29;
        this.field30 = field30;
        this.field31 = field31;
        this.field32 = field32;
        this.field34 = field34;
        this.field35 = field35;
        this.field36 = field36;
    }
}
