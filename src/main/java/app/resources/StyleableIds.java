/*
 * Holds fixed tables of attribute ids and the positions of single attributes within those tables;
 * there are no methods and no state beyond static final fields. Each int array lists the ids one
 * lookup asks for. Each ATTR_ constant is a zero-based index into exactly one array: the one whose
 * first-id and length parts of the name match its own prefix. A caller hands an array to whatever
 * resolves the attributes, then reads each result by the matching index, so array order and index
 * values must stay in step. One id can sit at different positions in different arrays, so an index
 * means nothing when used with any other array.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indexes into them. An array is named after the hexadecimal
 * id of its first attribute and its length; an index constant after its array and the hexadecimal
 * id of the attribute it points at.
 */
public final class StyleableIds {
    /**
     * Naming trace: the first element, 2130968639, is 0x7F04003F, since 0x7F040000 is 2130968576
     * and 0x3F adds 63. The array holds 29 ids, which gives the _29 suffix. The ids rise from
     * element to element, so inserting or removing one shifts every later index constant and
     * changes the length in the name.
     */
    public static final int[] STYLEABLE_7F04003F_29 = {
            2130968639,
            2130968640,
            2130968641,
            2130968705,
            2130968706,
            2130968707,
            2130968708,
            2130968709,
            2130968710,
            2130968728,
            2130968741,
            2130968742,
            2130968758,
            2130968802,
            2130968803,
            2130968806,
            2130968807,
            2130968808,
            2130968815,
            2130968818,
            2130968893,
            2130968939,
            2130968972,
            2130968977,
            2130968978,
            2130969048,
            2130969051,
            2130969085,
            2130969094
    };
    /**
     * These indexes point into STYLEABLE_7F04003F_6, not the 29-element array that starts with the
     * same id. ATTR_7F04003F_6_7F0400E2 is 3, while the 29-element array holds that id at 13, so
     * only the _6 or _29 part of the name tells them apart. Trace: position 2 of the six-element
     * array is 2130968681, which is 2130968576 plus 0x69.
     */
    public static final int ATTR_7F04003F_6_7F040069 = 2;
    public static final int ATTR_7F04003F_6_7F0400E2 = 3;
    public static final int ATTR_7F04003F_6_7F0401DB = 4;
    public static final int ATTR_7F04003F_6_7F040206 = 5;
    /**
     * These constants name all eight positions of STYLEABLE_010100F2_8 in order. Position 0 holds
     * 16842994, which is 0x01010000 (16842752) plus 0xF2 (242).
     */
    public static final int ATTR_010100F2_8_010100F2 = 0;
    public static final int ATTR_010100F2_8_7F040053 = 1;
    public static final int ATTR_010100F2_8_7F040054 = 2;
    public static final int ATTR_010100F2_8_7F040134 = 3;
    public static final int ATTR_010100F2_8_7F040135 = 4;
    public static final int ATTR_010100F2_8_7F040168 = 5;
    public static final int ATTR_010100F2_8_7F0401BB = 6;
    public static final int ATTR_010100F2_8_7F0401C6 = 7;
    /**
     * These six indexes also fit STYLEABLE_0101011C_6_COPY, which lists the same ids in the same
     * order. Example: 0x0101030C is 16842752 + 780 = 16843532, the id at index 4.
     */
    public static final int ATTR_0101011C_6_0101011C = 0;
    public static final int ATTR_0101011C_6_01010194 = 1;
    public static final int ATTR_0101011C_6_01010195 = 2;
    public static final int ATTR_0101011C_6_01010196 = 3;
    public static final int ATTR_0101011C_6_0101030C = 4;
    public static final int ATTR_0101011C_6_0101030D = 5;
    /**
     * 0x01010199 (16843161) sits at index 1 of STYLEABLE_010100D0_2 but at index 0 of
     * STYLEABLE_01010199_4, which is why each constant carries its own array's prefix.
     */
    public static final int ATTR_010100D0_2_010100D0 = 0;
    public static final int ATTR_010100D0_2_01010199 = 1;
    public static final int ATTR_01010199_4_01010199 = 0;
    public static final int ATTR_01010199_4_01010449 = 1;
    public static final int ATTR_01010199_4_0101044A = 2;
    public static final int ATTR_01010199_4_0101044B = 3;
    /**
     * Indexes into the 29-element array. Only some positions are named; for instance, 4 to 6, 8
     * and 11 have no constant, so those ids are still requested but are not read through an index
     * here.
     */
    public static final int ATTR_7F04003F_29_7F04003F = 0;
    public static final int ATTR_7F04003F_29_7F040040 = 1;
    public static final int ATTR_7F04003F_29_7F040041 = 2;
    public static final int ATTR_7F04003F_29_7F040081 = 3;
    /**
     * Trace: counting from 0, element 7 is 2130968709, which is 2130968576 + 0x85 and matches the
     * 7F040085 suffix.
     */
    public static final int ATTR_7F04003F_29_7F040085 = 7;
    public static final int ATTR_7F04003F_29_7F040098 = 9;
    public static final int ATTR_7F04003F_29_7F0400A5 = 10;
    public static final int ATTR_7F04003F_29_7F0400B6 = 12;
    public static final int ATTR_7F04003F_29_7F0400E2 = 13;
    public static final int ATTR_7F04003F_29_7F0400E3 = 14;
    public static final int ATTR_7F04003F_29_7F0400E6 = 15;
    public static final int ATTR_7F04003F_29_7F0400E8 = 17;
    public static final int ATTR_7F04003F_29_7F04013D = 20;
    public static final int ATTR_7F04003F_29_7F04018C = 22;
    public static final int ATTR_7F04003F_29_7F0401D8 = 25;
    public static final int ATTR_7F04003F_29_7F0401DB = 26;
    public static final int ATTR_7F04003F_29_7F0401FD = 27;
    public static final int ATTR_7F04003F_29_7F040206 = 28;
    /**
     * The single-element arrays accept only index 0.
     */
    public static final int ATTR_010100B3_1_010100B3 = 0;
    public static final int ATTR_0101013F_1_0101013F = 0;
    /**
     * This is position 0 of STYLEABLE_7F04003F_6, declared apart from that array's other indexes
     * but belonging to the same array.
     */
    public static final int ATTR_7F04003F_6_7F04003F = 0;
    /**
     * The int name[] form declares the same int[] type as the bracket-after-type form used for the
     * first array.
     */
    public static final int STYLEABLE_010100B3_1[] = {
            16842931
    };
    public static final int STYLEABLE_0101013F_1[] = {
            16843071
    };
    /**
     * Zero length, so any index throws ArrayIndexOutOfBoundsException; the name carries no first
     * id because there is none.
     */
    public static final int STYLEABLE_EMPTY[] = {
    };
    /**
     * Positions 0 and 2 to 5 have ATTR_7F04003F_6_ constants; position 1 (2130968640) has none.
     */
    public static final int STYLEABLE_7F04003F_6[] = {
            2130968639,
            2130968640,
            2130968681, 2130968802, 2130969051, 2130969094
    };
    /**
     * No ATTR_ constant names a position in this array; its first id, 2130968759, is 2130968576 +
     * 0xB7.
     */
    public static final int STYLEABLE_7F0400B7_2[] = {
            2130968759, 2130968816
    };
    public static final int STYLEABLE_010100F2_8[] = {
            16842994,
            2130968659,
            2130968660,
            2130968884, 2130968885, 2130968936,
            2130969019,
            2130969030
    };
    public static final int STYLEABLE_0101011C_6[] = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    public static final int STYLEABLE_010100D0_2[] = {
            16842960,
            16843161
    };
    public static final int STYLEABLE_01010199_4[] = {
            16843161,
            16843849,
            16843850,
            16843851
    };
    /**
     * 16843033 is 0x01010119. Constants exist only for positions 1 to 3, not for position 0.
     */
    public static final int STYLEABLE_01010119_4[] = {
            16843033, 2130969042,
            2130969083,
            2130969084
    };
    /**
     * Example: 0x1D2 is 466, so 0x7F0401D2 is 2130968576 + 466 = 2130969042, the id at position 1.
     */
    public static final int ATTR_01010119_4_7F0401D2 = 1;
    public static final int ATTR_01010119_4_7F0401FB = 2;
    public static final int ATTR_01010119_4_7F0401FC = 3;
    /**
     * All four positions are named below. The first id, 16843074, is 16842752 + 0x142 (322).
     */
    public static final int STYLEABLE_01010142_4[] = {
            16843074, 2130969079,
            2130969080,
            2130969081
    };
    public static final int ATTR_01010142_4_01010142 = 0;
    public static final int ATTR_01010142_4_7F0401F7 = 1;
    public static final int ATTR_01010142_4_7F0401F8 = 2;
    public static final int ATTR_01010142_4_7F0401F9 = 3;
    /**
     * Shares its first id, 16842804, with the 11-element array that follows, so only the _7 and
     * _11 suffixes keep their index constants apart.
     */
    public static final int STYLEABLE_01010034_7[] = {
            16842804,
            16843117, 16843118, 16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * These seven constants cover every position of the 7-element array, 0 to 6.
     */
    public static final int ATTR_01010034_7_01010034 = 0;
    public static final int ATTR_01010034_7_0101016D = 1;
    public static final int ATTR_01010034_7_0101016E = 2;
    public static final int ATTR_01010034_7_0101016F = 3;
    public static final int ATTR_01010034_7_01010170 = 4;
    public static final int ATTR_01010034_7_01010392 = 5;
    public static final int ATTR_01010034_7_01010393 = 6;
    public static final int STYLEABLE_01010034_11[] = {
            16842804,
            2130968632,
            2130968633,
            2130968634,
            2130968635,
            2130968636,
            2130968767,
            2130968788,
            2130968822,
            2130968881,
            2130969063
    };
    /**
     * Indexes for the 11-element array start at 1. Positions 0, 7 and 10 have no constant, so an
     * index of the same name from the 7-element array must not be used here.
     */
    public static final int ATTR_01010034_11_7F040038 = 1;
    public static final int ATTR_01010034_11_7F040039 = 2;
    public static final int ATTR_01010034_11_7F04003A = 3;
    public static final int ATTR_01010034_11_7F04003B = 4;
    public static final int ATTR_01010034_11_7F04003C = 5;
    public static final int ATTR_01010034_11_7F0400BF = 6;
    /**
     * Trace: 0xF6 is 246, giving 2130968822. Counting 804, 632, 633, 634, 635, 636, 767, 788 for
     * positions 0 to 7, the id lands at 8; the named constants jump from 6 to 8 because 7 is
     * skipped.
     */
    public static final int ATTR_01010034_11_7F0400F6 = 8;
    public static final int ATTR_01010034_11_7F040131 = 9;
    /**
     * 121 ids in rising order. Named positions are 0, 1, 80 and 110 to 120 only.
     */
    public static final int STYLEABLE_01010057_121[] = {
            16842839, 16842926,
            2130968576, 2130968577, 2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
            2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
            2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606,
            2130968610,
            2130968614, 2130968615, 2130968616, 2130968617,
            2130968631,
            2130968650, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968662, 2130968663, 2130968674, 2130968675,
            2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968695,
            2130968717, 2130968738, 2130968739, 2130968740, 2130968743, 2130968745, 2130968752, 2130968753, 2130968755, 2130968756,
            2130968757,
            2130968806,
            2130968814,
            2130968882, 2130968883,
            2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968955, 2130968956, 2130968957, 2130968971,
            2130968973, 2130968982, 2130968984, 2130968985, 2130968986, 2130969008, 2130969011, 2130969012, 2130969013,
            2130969034, 2130969035, 2130969057, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
            2130969095, 2130969096, 2130969097, 2130969098,
            2130969118,
            2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136
    };
    public static final int ATTR_01010057_121_01010057 = 0;
    public static final int ATTR_01010057_121_010100AE = 1;
    /**
     * Trace: 0x17B is 379, so the id is 2130968576 + 379 = 2130968955. Counting through the list,
     * it is element 80.
     */
    public static final int ATTR_01010057_121_7F04017B = 80;
    /**
     * 0x21E is 542, giving 2130969118 at position 110. The ten ids after it are positions 111 to
     * 120, and 120 is the last valid index of a 121-element array.
     */
    public static final int ATTR_01010057_121_7F04021E = 110;
    public static final int ATTR_01010057_121_7F040227 = 111;
    public static final int ATTR_01010057_121_7F040228 = 112;
    public static final int ATTR_01010057_121_7F040229 = 113;
    public static final int ATTR_01010057_121_7F04022A = 114;
    public static final int ATTR_01010057_121_7F04022B = 115;
    public static final int ATTR_01010057_121_7F04022C = 116;
    public static final int ATTR_01010057_121_7F04022D = 117;
    public static final int ATTR_01010057_121_7F04022E = 118;
    public static final int ATTR_01010057_121_7F04022F = 119;
    public static final int ATTR_01010057_121_7F040230 = 120;
    public static final int STYLEABLE_7F04002A_1[] = {
            2130968618
    };
    public static final int ATTR_7F04002A_1_7F04002A = 0;
    /**
     * Shares its first id with STYLEABLE_010101A5_2 further down. Neither array has index
     * constants.
     */
    public static final int STYLEABLE_010101A5_5[] = {
            16843173,
            16843551,
            16844359,
            2130968619,
            2130968821
    };
    public static final int STYLEABLE_01010107_3[] = {
            16843015,
            2130968664,
            2130968665
    };
    /**
     * All three positions are named; the two 0x7F04 ids follow the one 0x0101 id, as in the other
     * mixed arrays.
     */
    public static final int ATTR_01010107_3_01010107 = 0;
    public static final int ATTR_01010107_3_7F040058 = 1;
    public static final int ATTR_01010107_3_7F040059 = 2;
    /**
     * No ATTR_ constant names a position in this array, nor in the three arrays after it.
     */
    public static final int STYLEABLE_7F040033_8[] = {
            2130968627,
            2130968628,
            2130968644,
            2130968684,
            2130968750,
            2130968800,
            2130969033, 2130969075
    };
    public static final int STYLEABLE_7F0400D5_7[] = {
            2130968789,
            2130968790,
            2130968791,
            2130968792,
            2130968793,
            2130968794,
            2130968795
    };
    public static final int STYLEABLE_01010532_10[] = {
            16844082,
            16844083,
            16844095,
            16844143, 16844144, 2130968787, 2130968796, 2130968797,
            2130968798,
            2130969114
    };
    public static final int STYLEABLE_0101019D_12[] = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265, 16843275, 16844048, 16844049, 16844050,
            16844051
    };
    /**
     * Starts with the same id, 16843173, as the five-element array above; the length suffix is the
     * only difference in the name.
     */
    public static final int STYLEABLE_010101A5_2[] = {
            16843173,
            16844052
    };
    public static final int STYLEABLE_010100AF_9[] = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968742,
            2130968744,
            2130968918,
            2130969016
    };
    /**
     * All nine positions are named.
     */
    public static final int ATTR_010100AF_9_010100AF = 0;
    public static final int ATTR_010100AF_9_010100C4 = 1;
    public static final int ATTR_010100AF_9_01010126 = 2;
    public static final int ATTR_010100AF_9_01010127 = 3;
    public static final int ATTR_010100AF_9_01010128 = 4;
    /**
     * 0x7F0400A6 (2130968742) is at index 5 here but at index 11 of the 29-element 7F04003F array,
     * which names no constant for it.
     */
    public static final int ATTR_010100AF_9_7F0400A6 = 5;
    public static final int ATTR_010100AF_9_7F0400A8 = 6;
    public static final int ATTR_010100AF_9_7F040156 = 7;
    public static final int ATTR_010100AF_9_7F0401B8 = 8;
    public static final int STYLEABLE_010100B3_4[] = {
            16842931, 16842996,
            16842997,
            16843137
    };
    /**
     * Only positions 0 and 3 are named. Trace: 0x181 is 385, and 16842752 + 385 = 16843137, the
     * fourth element.
     */
    public static final int ATTR_010100B3_4_010100B3 = 0;
    public static final int ATTR_010100B3_4_01010181 = 3;
    public static final int STYLEABLE_010102AC_2[] = {
            16843436,
            16843437
    };
    public static final int ATTR_010102AC_2_010102AC = 0;
    public static final int ATTR_010102AC_2_010102AD = 1;
    /**
     * All six positions are named.
     */
    public static final int STYLEABLE_0101000E_6[] = {
            16842766, 16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    public static final int ATTR_0101000E_6_0101000E = 0;
    /**
     * 0x010100D0 is at index 1 here, index 2 in the 23-element array below, and index 0 in both
     * arrays whose names start with 010100D0.
     */
    public static final int ATTR_0101000E_6_010100D0 = 1;
    public static final int ATTR_0101000E_6_01010194 = 2;
    public static final int ATTR_0101000E_6_010101DE = 3;
    public static final int ATTR_0101000E_6_010101DF = 4;
    public static final int ATTR_0101000E_6_010101E0 = 5;
    /**
     * Every position, 0 to 22, has a constant below. The jump from 0x010101DF to 0x010101E1 means
     * 0x010101E0, present in the six-element array above, is absent here.
     */
    public static final int STYLEABLE_01010002_23[] = {
            16842754,
            16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968620, 2130968704,
            2130968809,
            2130968810,
            2130968942,
            2130969015,
            2130969099
    };
    public static final int ATTR_01010002_23_01010002 = 0;
    public static final int ATTR_01010002_23_0101000E = 1;
    public static final int ATTR_01010002_23_010100D0 = 2;
    public static final int ATTR_01010002_23_01010106 = 3;
    public static final int ATTR_01010002_23_01010194 = 4;
    public static final int ATTR_01010002_23_010101DE = 5;
    public static final int ATTR_01010002_23_010101DF = 6;
    public static final int ATTR_01010002_23_010101E1 = 7;
    public static final int ATTR_01010002_23_010101E2 = 8;
    public static final int ATTR_01010002_23_010101E3 = 9;
    public static final int ATTR_01010002_23_010101E4 = 10;
    public static final int ATTR_01010002_23_010101E5 = 11;
    public static final int ATTR_01010002_23_0101026F = 12;
    /**
     * Position 13 holds the first 0x7F04 id: 2130968576 + 0x0D = 2130968589.
     */
    public static final int ATTR_01010002_23_7F04000D = 13;
    public static final int ATTR_01010002_23_7F04001F = 14;
    public static final int ATTR_01010002_23_7F040020 = 15;
    public static final int ATTR_01010002_23_7F04002C = 16;
    public static final int ATTR_01010002_23_7F040080 = 17;
    public static final int ATTR_01010002_23_7F0400E9 = 18;
    public static final int ATTR_01010002_23_7F0400EA = 19;
    public static final int ATTR_01010002_23_7F04016E = 20;
    public static final int ATTR_01010002_23_7F0401B7 = 21;
    public static final int ATTR_01010002_23_7F04020B = 22;
    public static final int STYLEABLE_010100AE_9[] = {
            16842926,
            16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968975, 2130969046
    };
    /**
     * Only positions 1, 5, 7 and 8 are named. Example: 0x12C is 300, giving 16843052 at index 1.
     */
    public static final int ATTR_010100AE_9_0101012C = 1;
    public static final int ATTR_010100AE_9_01010130 = 5;
    public static final int ATTR_010100AE_9_7F04018F = 7;
    public static final int ATTR_010100AE_9_7F0401D6 = 8;
    public static final int STYLEABLE_01010176_3[] = {
            16843126,
            16843465, 2130968949
    };
    public static final int ATTR_01010176_3_01010176 = 0;
    /**
     * Position 1 (16843465) is unnamed. 0x175 is 373, giving 2130968949 at index 2.
     */
    public static final int ATTR_01010176_3_7F040175 = 2;
    /**
     * This array has one element and no index constant.
     */
    public static final int STYLEABLE_7F0401D5_1[] = {
            2130969045
    };
    public static final int STYLEABLE_7F040177_2[] = {
            2130968951,
            2130968954
    };
    public static final int ATTR_7F040177_2_7F040177 = 0;
    /**
     * 0x17A is 378, so 2130968954 is at position 1.
     */
    public static final int ATTR_7F040177_2_7F04017A = 1;
    public static final int STYLEABLE_010100DA_17[] = {
            16842970, 16843039,
            16843296, 16843364, 2130968680, 2130968696, 2130968732, 2130968801, 2130968811,
            2130968823, 2130968979, 2130968980,
            2130969006, 2130969007, 2130969047, 2130969052, 2130969120
    };
    /**
     * All 17 positions are named in order, from 0x010100DA (16842970) at 0 to 0x7F040220 at 16.
     */
    public static final int ATTR_010100DA_17_010100DA = 0;
    public static final int ATTR_010100DA_17_0101011F = 1;
    public static final int ATTR_010100DA_17_01010220 = 2;
    public static final int ATTR_010100DA_17_01010264 = 3;
    public static final int ATTR_010100DA_17_7F040068 = 4;
    public static final int ATTR_010100DA_17_7F040078 = 5;
    public static final int ATTR_010100DA_17_7F04009C = 6;
    public static final int ATTR_010100DA_17_7F0400E1 = 7;
    public static final int ATTR_010100DA_17_7F0400EB = 8;
    public static final int ATTR_010100DA_17_7F0400F7 = 9;
    public static final int ATTR_010100DA_17_7F040193 = 10;
    public static final int ATTR_010100DA_17_7F040194 = 11;
    public static final int ATTR_010100DA_17_7F0401AE = 12;
    public static final int ATTR_010100DA_17_7F0401AF = 13;
    public static final int ATTR_010100DA_17_7F0401D7 = 14;
    public static final int ATTR_010100DA_17_7F0401DC = 15;
    public static final int ATTR_010100DA_17_7F040220 = 16;
    public static final int STYLEABLE_010100B2_5[] = {
            16842930, 16843126,
            16843131, 16843362, 2130968972
    };
    public static final int ATTR_010100B2_5_010100B2 = 0;
    public static final int ATTR_010100B2_5_01010176 = 1;
    public static final int ATTR_010100B2_5_0101017B = 2;
    public static final int ATTR_010100B2_5_01010262 = 3;
    /**
     * The id 0x7F04018C (2130968972) is at index 4 here, 22 in the 29-element 7F04003F array, and
     * 16 in the 29-element 010100AF array.
     */
    public static final int ATTR_010100B2_5_7F04018C = 4;
    // Same attributes as STYLEABLE_0101011C_6.
    public static final int STYLEABLE_0101011C_6_COPY[] = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * Holds only 16843161, the same id that opens STYLEABLE_01010199_4; it has no index constant.
     */
    public static final int STYLEABLE_01010199_1[] = {
            16843161
    };
    /**
     * This 14-element array has no index constants.
     */
    public static final int STYLEABLE_01010124_14[] = {
            16843044,
            16843045,
            16843074,
            2130969018,
            2130969041,
            2130969055,
            2130969056,
            2130969058,
            2130969076,
            2130969077,
            2130969078,
            2130969104,
            2130969105,
            2130969106
    };
    public static final int STYLEABLE_01010095_13[] = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            2130968788,
            2130969063
    };
    /**
     * Positions 0 to 2 and 10 to 12 are named; 3 to 9 have no constant.
     */
    public static final int ATTR_01010095_13_01010095 = 0;
    public static final int ATTR_01010095_13_01010096 = 1;
    public static final int ATTR_01010095_13_01010097 = 2;
    /**
     * 0x3AC is 940, and 16842752 + 940 = 16843692, the id at index 10.
     */
    public static final int ATTR_01010095_13_010103AC = 10;
    public static final int ATTR_01010095_13_7F0400D4 = 11;
    public static final int ATTR_01010095_13_7F0401E7 = 12;
    public static final int STYLEABLE_010100AF_29[] = {
            16842927, 16843072, 2130968658, 2130968682, 2130968683, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968893, 2130968894, 2130968914, 2130968937, 2130968938, 2130968972, 2130969048, 2130969049, 2130969050, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093
    };
    /**
     * Position 1 (16843072) has no constant; positions 0 and 2 to 28 are all named.
     */
    public static final int ATTR_010100AF_29_010100AF = 0;
    public static final int ATTR_010100AF_29_7F040052 = 2;
    public static final int ATTR_010100AF_29_7F04006A = 3;
    public static final int ATTR_010100AF_29_7F04006B = 4;
    public static final int ATTR_010100AF_29_7F040081 = 5;
    public static final int ATTR_010100AF_29_7F040082 = 6;
    public static final int ATTR_010100AF_29_7F040083 = 7;
    public static final int ATTR_010100AF_29_7F040084 = 8;
    public static final int ATTR_010100AF_29_7F040085 = 9;
    public static final int ATTR_010100AF_29_7F040086 = 10;
    public static final int ATTR_010100AF_29_7F04013D = 11;
    public static final int ATTR_010100AF_29_7F04013E = 12;
    public static final int ATTR_010100AF_29_7F040152 = 13;
    public static final int ATTR_010100AF_29_7F040169 = 14;
    public static final int ATTR_010100AF_29_7F04016A = 15;
    public static final int ATTR_010100AF_29_7F04018C = 16;
    public static final int ATTR_010100AF_29_7F0401D8 = 17;
    public static final int ATTR_010100AF_29_7F0401D9 = 18;
    public static final int ATTR_010100AF_29_7F0401DA = 19;
    public static final int ATTR_010100AF_29_7F0401FD = 20;
    public static final int ATTR_010100AF_29_7F0401FE = 21;
    public static final int ATTR_010100AF_29_7F0401FF = 22;
    public static final int ATTR_010100AF_29_7F040200 = 23;
    public static final int ATTR_010100AF_29_7F040201 = 24;
    public static final int ATTR_010100AF_29_7F040202 = 25;
    public static final int ATTR_010100AF_29_7F040203 = 26;
    public static final int ATTR_010100AF_29_7F040204 = 27;
    public static final int ATTR_010100AF_29_7F040205 = 28;
    public static final int STYLEABLE_01010000_5[] = {
            16842752,
            16842970,
            2130968952, 2130968953, 2130969074
    };
    /**
     * Only positions 0 and 4 are named. 0x1F2 is 498, giving 2130969074 as the last element.
     */
    public static final int ATTR_01010000_5_01010000 = 0;
    public static final int ATTR_01010000_5_7F0401F2 = 4;
    public static final int STYLEABLE_010100D4_3[] = {
            16842964,
            2130968642, 2130968643
    };
    /**
     * All three positions are named; the two 0x7F04 ids follow the 0x0101 id at 0.
     */
    public static final int ATTR_010100D4_3_010100D4 = 0;
    public static final int ATTR_010100D4_3_7F040042 = 1;
    public static final int ATTR_010100D4_3_7F040043 = 2;
    public static final int STYLEABLE_010100D0_3[] = {
            16842960,
            16842994,
            16842995
    };
    public static final int ATTR_010100D0_3_010100D0 = 0;
    /**
     * 0x010100F2 is at index 1 here but at index 0 of STYLEABLE_010100F2_8.
     */
    public static final int ATTR_010100D0_3_010100F2 = 1;
    public static final int ATTR_010100D0_3_010100F3 = 2;
}
