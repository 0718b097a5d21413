/*
 * Provides fixed lookup tables with no behavior of their own. Each ATTRS field is an int array
 * that the static initializer builds once. Each INDEX field is a small non-negative int from 0 to
 * 73, read as a zero-based position into one of those arrays, as in ATTRS_x[INDEX_y]. The class
 * records no link between a particular INDEX constant and a particular array, so the reading code
 * decides the pairing, and a position means something only relative to one array. Every non-empty
 * array lists its values in ascending order.
 */
package app.resources;

/**
 * Every member is static, so no instance is needed and code reads the tables through the class
 * name; being abstract, the class cannot be created with new. The ATTRS fields are blank finals,
 * so Java requires the static block below to assign each exactly once. A new field without an
 * assignment there, or with two, fails to compile.
 */
public abstract class StyleableIds {
    /**
     * Holds 29 values once initialized, at positions 0 to 28. Position 12 holds 2130968994, which
     * also sits at position 3 of ATTRS_k and position 2 of ATTRS_Q. The same value can sit at
     * different positions in different arrays, so a position carries over from one array to
     * another only when both arrays match up to that point.
     */
    public static final int[] ATTRS_a;
    /**
     * A single-entry table, so 0 is its one valid position and any larger index throws
     * ArrayIndexOutOfBoundsException. Its lone value, 16842931, also opens ATTRS_H1, ATTRS_m2 and
     * ATTRS_q4.
     */
    public static final int[] ATTRS_b;
    public static final int[] ATTRS_c;
    /**
     * Given a zero-length array, as ATTRS_z is. A loop over its length runs no iterations, and any
     * indexed read, even at 0, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_d;
    public static final int[] ATTRS_e;
    public static final int[] ATTRS_f;
    public static final int[] ATTRS_g;
    /**
     * Ends up with the same six values, in the same order, as ATTRS_o5, but the static block
     * allocates each array separately. They are two distinct objects, and an element written
     * through one field is not seen through the other.
     */
    public static final int[] ATTRS_h;
    public static final int[] ATTRS_i;
    public static final int[] ATTRS_j;
    public static final int[] ATTRS_k;
    /**
     * Its four values leave a gap between 2130969611 and 2130969615, and ATTRS_G3 holds exactly
     * the two values in that gap, 2130969613 and 2130969614. Values are shared or split across
     * tables freely, so no table can be rebuilt from its neighbours.
     */
    public static final int[] ATTRS_u;
    public static final int[] ATTRS_v;
    public static final int[] ATTRS_z;
    public static final int[] ATTRS_A;
    public static final int[] ATTRS_B;
    public static final int[] ATTRS_C;
    public static final int[] ATTRS_D;
    /**
     * The longest table here, with 127 entries at positions 0 to 126. The largest INDEX constant
     * in this class, 73, falls well inside it.
     */
    public static final int[] ATTRS_E;
    public static final int[] ATTRS_F;
    public static final int[] ATTRS_G;
    public static final int[] ATTRS_Q;
    public static final int[] ATTRS_R;
    public static final int[] ATTRS_S;
    public static final int[] ATTRS_q0;
    public static final int[] ATTRS_r0;
    public static final int[] ATTRS_s0;
    public static final int[] ATTRS_t0;
    public static final int[] ATTRS_v0;
    public static final int[] ATTRS_w0;
    /**
     * Shares 2130969549 and 2130969583 with ATTRS_U2, but at positions 4 and 6 here and at 2 and 3
     * there. This shows again that an index chosen for one table cannot be reused against another.
     */
    public static final int[] ATTRS_m1;
    public static final int[] ATTRS_n1;
    public static final int[] ATTRS_r1;
    public static final int[] ATTRS_u1;
    public static final int[] ATTRS_y1;
    /**
     * Although final, each ATTRS field fixes only the reference: the array's elements can still be
     * written. A write through any of these public fields changes the value for every reader of
     * that field from then on.
     */
    public static final int[] ATTRS_z1;
    public static final int[] ATTRS_A1;
    public static final int[] ATTRS_B1;
    public static final int[] ATTRS_C1;
    public static final int[] ATTRS_D1;
    public static final int[] ATTRS_E1;
    public static final int[] ATTRS_F1;
    public static final int[] ATTRS_G1;
    public static final int[] ATTRS_H1;
    public static final int[] ATTRS_I1;
    public static final int[] ATTRS_J1;
    public static final int[] ATTRS_K1;
    public static final int[] ATTRS_L1;
    public static final int[] ATTRS_M1;
    public static final int[] ATTRS_P1;
    public static final int[] ATTRS_Q1;
    public static final int[] ATTRS_S1;
    public static final int[] ATTRS_T1;
    public static final int[] ATTRS_U1;
    public static final int[] ATTRS_V1;
    public static final int[] ATTRS_Z1;
    public static final int[] ATTRS_a2;
    public static final int[] ATTRS_b2;
    public static final int[] ATTRS_c2;
    public static final int[] ATTRS_d2;
    public static final int[] ATTRS_e2;
    public static final int[] ATTRS_f2;
    public static final int[] ATTRS_g2;
    public static final int[] ATTRS_h2;
    public static final int[] ATTRS_i2;
    public static final int[] ATTRS_j2;
    public static final int[] ATTRS_k2;
    public static final int[] ATTRS_l2;
    public static final int[] ATTRS_m2;
    public static final int[] ATTRS_n2;
    public static final int[] ATTRS_o2;
    public static final int[] ATTRS_p2;
    public static final int[] ATTRS_q2;
    public static final int[] ATTRS_r2;
    public static final int[] ATTRS_z2;
    public static final int[] ATTRS_U2;
    public static final int[] ATTRS_Z2;
    public static final int[] ATTRS_j3;
    public static final int[] ATTRS_u3;
    public static final int[] ATTRS_v3;
    public static final int[] ATTRS_G3;
    public static final int[] ATTRS_H3;
    public static final int[] ATTRS_I3;
    public static final int[] ATTRS_L3;
    public static final int[] ATTRS_O3;
    public static final int[] ATTRS_P3;
    public static final int[] ATTRS_T3;
    public static final int[] ATTRS_X3;
    public static final int[] ATTRS_Y3;
    public static final int[] ATTRS_e4;
    public static final int[] ATTRS_f4;
    public static final int[] ATTRS_g4;
    public static final int[] ATTRS_h4;
    public static final int[] ATTRS_i4;
    public static final int[] ATTRS_j4;
    public static final int[] ATTRS_k4;
    public static final int[] ATTRS_l4;
    public static final int[] ATTRS_m4;
    public static final int[] ATTRS_n4;
    public static final int[] ATTRS_o4;
    public static final int[] ATTRS_p4;
    public static final int[] ATTRS_q4;
    public static final int[] ATTRS_r4;
    public static final int[] ATTRS_s4;
    public static final int[] ATTRS_t4;
    public static final int[] ATTRS_u4;
    public static final int[] ATTRS_v4;
    public static final int[] ATTRS_w4;
    public static final int[] ATTRS_y4;
    public static final int[] ATTRS_z4;
    public static final int[] ATTRS_A4;
    public static final int[] ATTRS_C4;
    public static final int[] ATTRS_D4;
    public static final int[] ATTRS_F4;
    public static final int[] ATTRS_G4;
    public static final int[] ATTRS_H4;
    public static final int[] ATTRS_S4;
    public static final int[] ATTRS_T4;
    public static final int[] ATTRS_Z4;
    public static final int[] ATTRS_a5;
    public static final int[] ATTRS_b5;
    public static final int[] ATTRS_m5;
    public static final int[] ATTRS_n5;
    public static final int[] ATTRS_o5;
    public static final int[] ATTRS_p5;
    public static final int[] ATTRS_q5;
    public static final int[] ATTRS_r5;
    public static final int[] ATTRS_s5;
    public static final int[] ATTRS_t5;
    public static final int[] ATTRS_u5;
    public static final int[] ATTRS_v5;
    public static final int[] ATTRS_J5;
    public static final int[] ATTRS_L5;
    public static final int[] ATTRS_g7;
    public static final int[] ATTRS_k7;
    public static final int[] ATTRS_l7;
    public static final int[] ATTRS_m7;
    public static final int[] ATTRS_n7;
    public static final int[] ATTRS_o7;
    public static final int[] ATTRS_p7;
    public static final int[] ATTRS_q7;
    public static final int[] ATTRS_r7;
    /**
     * The last of the array fields. The INDEX fields that follow are initialized inline with
     * constant expressions rather than in the static block, which makes them compile-time
     * constants instead of blank finals.
     */
    public static final int[] ATTRS_s7;
    /**
     * Because these are compile-time constants, javac copies each value into every class that
     * reads it. Editing a value here leaves already-compiled callers using the old number until
     * they are recompiled. Reading one of them also does not trigger this class's static
     * initializer, unlike reading an ATTRS field.
     */
    public static final int INDEX_A0 = 3;
    /**
     * 0 is valid against every non-empty array in this class, including the single-entry ones such
     * as ATTRS_b, ATTRS_K1 and ATTRS_r7. Against the empty ATTRS_d or ATTRS_z even 0 is out of
     * range.
     */
    public static final int INDEX_A2 = 0;
    public static final int INDEX_A3 = 4;
    /**
     * Shares its value 4 with INDEX_A3, INDEX_B0 and several others. Equal values name the same
     * slot only when used with the same array; against different arrays they reach unrelated
     * entries.
     */
    public static final int INDEX_A5 = 4;
    /**
     * Position 40 is in range only for arrays of at least 41 entries. In ATTRS_w0, which has 42,
     * it selects 2130969721. Against ATTRS_a, which has 29, the same read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_A6 = 40;
    public static final int INDEX_B0 = 4;
    public static final int INDEX_B2 = 1;
    public static final int INDEX_B3 = 6;
    public static final int INDEX_B4 = 0;
    public static final int INDEX_B5 = 5;
    public static final int INDEX_B6 = 41;
    public static final int INDEX_C0 = 5;
    public static final int INDEX_C2 = 2;
    public static final int INDEX_C3 = 7;
    public static final int INDEX_C5 = 6;
    public static final int INDEX_C6 = 42;
    public static final int INDEX_D0 = 6;
    public static final int INDEX_D2 = 3;
    public static final int INDEX_D3 = 8;
    public static final int INDEX_D5 = 7;
    public static final int INDEX_D6 = 43;
    public static final int INDEX_E0 = 7;
    public static final int INDEX_E2 = 4;
    public static final int INDEX_E3 = 9;
    public static final int INDEX_E4 = 0;
    public static final int INDEX_E5 = 8;
    public static final int INDEX_E6 = 44;
    public static final int INDEX_F0 = 8;
    public static final int INDEX_F2 = 5;
    public static final int INDEX_F3 = 10;
    public static final int INDEX_F5 = 9;
    public static final int INDEX_F6 = 45;
    public static final int INDEX_G0 = 9;
    public static final int INDEX_G2 = 6;
    public static final int INDEX_G5 = 10;
    public static final int INDEX_G6 = 46;
    /**
     * The constants are declared in name order, not value order. Values that are close together
     * can lie far apart in the source, and the source order says nothing about which array a
     * constant suits.
     */
    public static final int INDEX_H = 1;
    public static final int INDEX_H0 = 10;
    public static final int INDEX_H2 = 7;
    public static final int INDEX_H5 = 12;
    public static final int INDEX_H6 = 47;
    public static final int INDEX_I = 2;
    public static final int INDEX_I0 = 11;
    public static final int INDEX_I2 = 8;
    public static final int INDEX_I4 = 0;
    public static final int INDEX_I5 = 14;
    public static final int INDEX_I6 = 48;
    public static final int INDEX_J = 3;
    public static final int INDEX_J0 = 12;
    public static final int INDEX_J2 = 9;
    public static final int INDEX_J3 = 0;
    public static final int INDEX_J4 = 1;
    public static final int INDEX_J6 = 49;
    /**
     * Inserting a value into an array moves every later value up one position. An INDEX constant
     * used with that array at or past the insertion point must then grow by one to keep selecting
     * the same value. Removing a value shifts later values down in the same way.
     */
    public static final int INDEX_K = 4;
    public static final int INDEX_K0 = 13;
    public static final int INDEX_K2 = 10;
    public static final int INDEX_K3 = 1;
    public static final int INDEX_K4 = 2;
    public static final int INDEX_K5 = 0;
    public static final int INDEX_K6 = 50;
    public static final int INDEX_L = 5;
    public static final int INDEX_L0 = 14;
    public static final int INDEX_L2 = 11;
    public static final int INDEX_L4 = 3;
    public static final int INDEX_L6 = 51;
    public static final int INDEX_M = 6;
    public static final int INDEX_M0 = 15;
    public static final int INDEX_M2 = 12;
    public static final int INDEX_M3 = 0;
    public static final int INDEX_M4 = 4;
    public static final int INDEX_M5 = 0;
    public static final int INDEX_M6 = 52;
    public static final int INDEX_N = 7;
    public static final int INDEX_N0 = 16;
    public static final int INDEX_N1 = 0;
    public static final int INDEX_N2 = 13;
    public static final int INDEX_N3 = 1;
    public static final int INDEX_N4 = 5;
    public static final int INDEX_N5 = 1;
    public static final int INDEX_N6 = 53;
    public static final int INDEX_O = 8;
    public static final int INDEX_O0 = 17;
    public static final int INDEX_O1 = 1;
    public static final int INDEX_O2 = 14;
    public static final int INDEX_O4 = 6;
    public static final int INDEX_O5 = 2;
    public static final int INDEX_O6 = 54;
    public static final int INDEX_P = 9;
    public static final int INDEX_P0 = 18;
    public static final int INDEX_P2 = 15;
    public static final int INDEX_P4 = 7;
    public static final int INDEX_P5 = 3;
    public static final int INDEX_P6 = 55;
    public static final int INDEX_Q0 = 19;
    public static final int INDEX_Q2 = 16;
    public static final int INDEX_Q3 = 0;
    public static final int INDEX_Q4 = 8;
    public static final int INDEX_Q5 = 4;
    public static final int INDEX_Q6 = 56;
    public static final int INDEX_R0 = 20;
    public static final int INDEX_R1 = 0;
    public static final int INDEX_R2 = 19;
    public static final int INDEX_R3 = 1;
    public static final int INDEX_R4 = 9;
    public static final int INDEX_R5 = 5;
    public static final int INDEX_R6 = 57;
    public static final int INDEX_S0 = 21;
    public static final int INDEX_S2 = 20;
    public static final int INDEX_S3 = 2;
    public static final int INDEX_S5 = 6;
    public static final int INDEX_S6 = 58;
    /**
     * A position of 0 always selects the smallest value of whichever non-empty array it is used
     * with, because each array is in ascending order.
     */
    public static final int INDEX_T = 0;
    public static final int INDEX_T0 = 22;
    public static final int INDEX_T2 = 21;
    public static final int INDEX_T5 = 7;
    public static final int INDEX_T6 = 59;
    public static final int INDEX_U = 1;
    public static final int INDEX_U0 = 23;
    public static final int INDEX_U3 = 0;
    public static final int INDEX_U4 = 2;
    public static final int INDEX_U5 = 8;
    public static final int INDEX_U6 = 60;
    public static final int INDEX_V = 2;
    public static final int INDEX_V0 = 24;
    public static final int INDEX_V2 = 0;
    public static final int INDEX_V3 = 1;
    public static final int INDEX_V4 = 3;
    public static final int INDEX_V5 = 9;
    public static final int INDEX_V6 = 61;
    public static final int INDEX_W = 3;
    public static final int INDEX_W0 = 25;
    public static final int INDEX_W1 = 0;
    public static final int INDEX_W2 = 1;
    public static final int INDEX_W3 = 2;
    public static final int INDEX_W4 = 4;
    public static final int INDEX_W5 = 10;
    /**
     * No INDEX constant in this class holds 62 or 63, so after INDEX_V6 = 61 this one jumps to 64.
     * Positions without a named constant still exist in any array long enough to contain them.
     */
    public static final int INDEX_W6 = 64;
    public static final int INDEX_X = 4;
    public static final int INDEX_X0 = 26;
    public static final int INDEX_X1 = 1;
    public static final int INDEX_X2 = 2;
    public static final int INDEX_X4 = 5;
    public static final int INDEX_X5 = 11;
    public static final int INDEX_X6 = 65;
    public static final int INDEX_Y = 5;
    public static final int INDEX_Y0 = 27;
    public static final int INDEX_Y1 = 2;
    public static final int INDEX_Y2 = 3;
    public static final int INDEX_Y4 = 6;
    public static final int INDEX_Y5 = 12;
    public static final int INDEX_Y6 = 66;
    public static final int INDEX_Z = 6;
    public static final int INDEX_Z0 = 28;
    public static final int INDEX_Z3 = 0;
    public static final int INDEX_Z5 = 13;
    public static final int INDEX_Z6 = 67;
    public static final int INDEX_a0 = 7;
    public static final int INDEX_a1 = 29;
    public static final int INDEX_a3 = 1;
    public static final int INDEX_a4 = 1;
    public static final int INDEX_a6 = 14;
    public static final int INDEX_a7 = 68;
    public static final int INDEX_b0 = 8;
    public static final int INDEX_b1 = 30;
    public static final int INDEX_b3 = 2;
    public static final int INDEX_b4 = 2;
    public static final int INDEX_b6 = 15;
    public static final int INDEX_b7 = 69;
    public static final int INDEX_c0 = 9;
    public static final int INDEX_c1 = 31;
    public static final int INDEX_c3 = 3;
    public static final int INDEX_c4 = 3;
    public static final int INDEX_c5 = 0;
    public static final int INDEX_c6 = 16;
    public static final int INDEX_c7 = 70;
    public static final int INDEX_d0 = 10;
    public static final int INDEX_d1 = 32;
    public static final int INDEX_d3 = 4;
    public static final int INDEX_d4 = 4;
    public static final int INDEX_d5 = 1;
    public static final int INDEX_d6 = 17;
    public static final int INDEX_d7 = 71;
    public static final int INDEX_e0 = 11;
    public static final int INDEX_e1 = 33;
    public static final int INDEX_e3 = 5;
    public static final int INDEX_e5 = 2;
    public static final int INDEX_e6 = 18;
    public static final int INDEX_e7 = 72;
    public static final int INDEX_f0 = 12;
    public static final int INDEX_f1 = 34;
    public static final int INDEX_f3 = 7;
    public static final int INDEX_f5 = 3;
    public static final int INDEX_f6 = 19;
    /**
     * 73 is the largest INDEX value here. It is in range for six arrays: ATTRS_E (127 entries),
     * ATTRS_C1 (124), ATTRS_F1 (122), ATTRS_D1 (115), ATTRS_k2 (76) and ATTRS_L5, whose 74 entries
     * make 73 its last position. For every other array, 73 is out of bounds.
     */
    public static final int INDEX_f7 = 73;
    public static final int INDEX_g0 = 13;
    public static final int INDEX_g1 = 35;
    public static final int INDEX_g3 = 8;
    public static final int INDEX_g5 = 4;
    public static final int INDEX_g6 = 20;
    public static final int INDEX_h0 = 14;
    public static final int INDEX_h1 = 36;
    public static final int INDEX_h3 = 9;
    public static final int INDEX_h5 = 5;
    public static final int INDEX_h6 = 21;
    public static final int INDEX_h7 = 0;
    public static final int INDEX_i0 = 15;
    public static final int INDEX_i1 = 37;
    public static final int INDEX_i3 = 10;
    public static final int INDEX_i5 = 6;
    public static final int INDEX_i6 = 22;
    public static final int INDEX_i7 = 1;
    public static final int INDEX_j0 = 16;
    public static final int INDEX_j1 = 39;
    public static final int INDEX_j5 = 7;
    public static final int INDEX_j6 = 23;
    public static final int INDEX_j7 = 2;
    public static final int INDEX_k0 = 17;
    public static final int INDEX_k1 = 40;
    public static final int INDEX_k3 = 0;
    public static final int INDEX_k5 = 8;
    public static final int INDEX_k6 = 24;
    public static final int INDEX_l = 0;
    public static final int INDEX_l0 = 18;
    public static final int INDEX_l1 = 41;
    public static final int INDEX_l3 = 1;
    public static final int INDEX_l5 = 9;
    public static final int INDEX_l6 = 25;
    public static final int INDEX_m = 1;
    public static final int INDEX_m0 = 19;
    public static final int INDEX_m3 = 2;
    public static final int INDEX_m6 = 26;
    public static final int INDEX_n = 2;
    public static final int INDEX_n0 = 20;
    public static final int INDEX_n3 = 3;
    public static final int INDEX_n6 = 27;
    public static final int INDEX_o = 3;
    public static final int INDEX_o0 = 21;
    public static final int INDEX_o1 = 0;
    public static final int INDEX_o3 = 4;
    public static final int INDEX_o6 = 28;
    public static final int INDEX_p = 4;
    public static final int INDEX_p0 = 23;
    public static final int INDEX_p1 = 1;
    public static final int INDEX_p3 = 5;
    public static final int INDEX_p6 = 29;
    public static final int INDEX_q = 5;
    public static final int INDEX_q1 = 2;
    public static final int INDEX_q3 = 6;
    public static final int INDEX_q6 = 30;
    public static final int INDEX_r = 6;
    public static final int INDEX_r3 = 7;
    public static final int INDEX_r6 = 31;
    public static final int INDEX_s = 7;
    public static final int INDEX_s1 = 0;
    /**
     * Names differ only by case or suffix digit across this block, as with INDEX_s, INDEX_s1,
     * INDEX_s2 and INDEX_S2. A typo in a name still compiles whenever the mistyped name also
     * exists, and then silently yields a different position.
     */
    public static final int INDEX_s2 = 0;
    public static final int INDEX_s3 = 8;
    public static final int INDEX_s6 = 32;
    public static final int INDEX_t = 8;
    public static final int INDEX_t1 = 1;
    public static final int INDEX_t2 = 1;
    public static final int INDEX_t3 = 9;
    public static final int INDEX_t6 = 33;
    public static final int INDEX_u0 = 0;
    public static final int INDEX_u2 = 2;
    public static final int INDEX_u6 = 34;
    public static final int INDEX_v1 = 0;
    public static final int INDEX_v2 = 3;
    public static final int INDEX_v6 = 35;
    public static final int INDEX_w = 0;
    public static final int INDEX_w1 = 1;
    public static final int INDEX_w2 = 4;
    public static final int INDEX_w3 = 0;
    public static final int INDEX_w5 = 0;
    public static final int INDEX_w6 = 36;
    public static final int INDEX_x = 1;
    public static final int INDEX_x0 = 0;
    public static final int INDEX_x1 = 2;
    public static final int INDEX_x2 = 5;
    public static final int INDEX_x3 = 1;
    public static final int INDEX_x4 = 0;
    public static final int INDEX_x5 = 1;
    public static final int INDEX_x6 = 37;
    public static final int INDEX_y = 2;
    public static final int INDEX_y0 = 1;
    public static final int INDEX_y2 = 6;
    public static final int INDEX_y3 = 2;
    public static final int INDEX_y5 = 2;
    public static final int INDEX_y6 = 38;
    public static final int INDEX_z0 = 2;
    public static final int INDEX_z3 = 3;
    public static final int INDEX_z5 = 3;
    /**
     * Last INDEX constant. Adding another must keep its value below the length of each array it
     * will be used with, or indexing throws ArrayIndexOutOfBoundsException when that read is
     * executed, not at compile time.
     */
    public static final int INDEX_z6 = 39;

    static {
        // The initializer runs once, when the class is first initialized, for example on the first
        // read of an ATTRS field, and assigns the fields in source order. Each assignment
        // allocates a fresh array from its literal, so no two fields share an array object, even
        // when their contents are equal.
        ATTRS_a = new int[]{2130968650, 2130968657, 2130968658, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968942, 2130968961, 2130968962, 2130968994, 2130969112, 2130969120, 2130969126, 2130969127, 2130969131, 2130969150, 2130969173, 2130969298, 2130969451, 2130969501, 2130969508, 2130969509, 2130969629, 2130969633, 2130969770, 2130969784};
        // Values fall into two bands: 16842752 to 16844359, and 2130968578 to 2130969862. The
        // upper band's largest value is 16,513,785 below Integer.MAX_VALUE (2,147,483,647), so
        // every literal fits in an int as written.
        ATTRS_b = new int[]{16842931};
        ATTRS_c = new int[]{16843071};
        // A zero-length array. It has no element 0, so code reading it must check the length
        // first.
        ATTRS_d = new int[0];
        // Holds no lower-band value and opens with 2130968650 and 2130968657, the same first two
        // values as ATTRS_a. The tables diverge at position 2, where ATTRS_a holds 2130968658 and
        // this one holds 2130968811.
        ATTRS_e = new int[]{2130968650, 2130968657, 2130968811, 2130969112, 2130969633, 2130969784};
        ATTRS_f = new int[]{2130969021, 2130969157};
        ATTRS_g = new int[]{16842994, 2130968725, 2130968728, 2130969287, 2130969288, 2130969447, 2130969573, 2130969581};
        // Element for element the same as the literal assigned to ATTRS_o5 further down. Editing
        // one literal does not change the other, so the two can drift apart.
        ATTRS_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTRS_i = new int[]{16842960, 16843161};
        ATTRS_j = new int[]{16843161, 16843849, 16843850, 16843851};
        ATTRS_k = new int[]{16842964, 16843919, 16844096, 2130968994, 2130969022, 2130969276, 2130969277, 2130969278, 2130969619};
        ATTRS_u = new int[]{2130969610, 2130969611, 2130969615, 2130969616};
        ATTRS_v = new int[]{2130969272, 2130969273, 2130969274};
        // The second zero-length table, with the same empty contents as ATTRS_d but a separate
        // array object.
        ATTRS_z = new int[0];
        ATTRS_A = new int[]{16843033, 2130969599, 2130969767, 2130969768};
        ATTRS_B = new int[]{16843074, 2130969761, 2130969762, 2130969763};
        ATTRS_C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        ATTRS_D = new int[]{16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968974, 2130968975, 2130968976, 2130968977, 2130968979, 2130968980, 2130968981, 2130968982, 2130968998, 2130969054, 2130969090, 2130969099, 2130969201, 2130969280, 2130969676, 2130969731};
        // With 127 entries, positions run 0 to 126. Its two lower-band values occupy positions 0
        // and 1, so the first upper-band value, 2130968578, is at position 2.
        ATTRS_E = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968641, 2130968698, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968730, 2130968731, 2130968758, 2130968769, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830, 2130968831, 2130968856, 2130968858, 2130968880, 2130968911, 2130968958, 2130968959, 2130968960, 2130968964, 2130968969, 2130968987, 2130968988, 2130968991, 2130968992, 2130968993, 2130969126, 2130969144, 2130969283, 2130969284, 2130969285, 2130969286, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969478, 2130969479, 2130969480, 2130969500, 2130969502, 2130969516, 2130969518, 2130969519, 2130969520, 2130969545, 2130969546, 2130969547, 2130969548, 2130969591, 2130969592, 2130969641, 2130969699, 2130969701, 2130969702, 2130969703, 2130969705, 2130969706, 2130969707, 2130969708, 2130969719, 2130969720, 2130969787, 2130969788, 2130969790, 2130969791, 2130969829, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859};
        ATTRS_F = new int[]{2130968639, 2130968651, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130969128, 2130969129, 2130969200, 2130969378, 2130969382, 2130969457, 2130969459, 2130969827, 2130969828};
        ATTRS_G = new int[]{16843065, 2130969117, 2130969151, 2130969156, 2130969391, 2130969565, 2130969567, 2130969799, 2130969802, 2130969809};
        ATTRS_Q = new int[]{2130968619, 2130968659, 2130968994, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969121, 2130969387, 2130969450, 2130969470, 2130969472, 2130969473, 2130969530};
        ATTRS_R = new int[]{16843072, 2130968886, 2130969167, 2130969552, 2130969560};
        ATTRS_S = new int[]{16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968690, 2130968691, 2130968692, 2130968693, 2130969106, 2130969325, 2130969326, 2130969327, 2130969470, 2130969472, 2130969473, 2130969477, 2130969552, 2130969560, 2130969564};
        ATTRS_q0 = new int[]{2130968624};
        ATTRS_r0 = new int[]{2130969515, 2130969563};
        ATTRS_s0 = new int[]{16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968902, 2130968903, 2130968905, 2130968906, 2130968908};
        ATTRS_t0 = new int[]{2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752};
        ATTRS_v0 = new int[]{16843016, 2130968755, 2130968756, 2130968757};
        // 42 entries. 2130969552 and 2130969560 sit side by side at positions 37 and 38 here. The
        // same adjacent pair appears in many other tables, such as ATTRS_L3, where it makes up the
        // whole table at positions 0 and 1.
        ATTRS_w0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968761, 2130968762, 2130968766, 2130968767, 2130968770, 2130968771, 2130968772, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968785, 2130968786, 2130968787, 2130968789, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130969010, 2130969118, 2130969132, 2130969136, 2130969532, 2130969552, 2130969560, 2130969570, 2130969721, 2130969736};
        ATTRS_m1 = new int[]{2130968760, 2130968781, 2130968782, 2130968783, 2130969549, 2130969582, 2130969583};
        ATTRS_n1 = new int[]{2130969152, 2130969154, 2130969155};
        ATTRS_r1 = new int[]{2130968800, 2130968803};
        ATTRS_u1 = new int[]{2130968801, 2130969356, 2130969550};
        ATTRS_y1 = new int[]{2130968815, 2130968816, 2130968817, 2130968909, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969039, 2130969101, 2130969381, 2130969539, 2130969541, 2130969620, 2130969770, 2130969772, 2130969773, 2130969780, 2130969783, 2130969786};
        ATTRS_z1 = new int[]{2130969210, 2130969211};
        ATTRS_A1 = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969196};
        ATTRS_B1 = new int[]{16843015, 2130968722, 2130968732, 2130968733};
        // 124 entries, sharing long runs with ATTRS_D1 and ATTRS_F1. Because the values before
        // each run differ, 2130969070 lands at position 36 here, 37 in ATTRS_D1 and 40 in
        // ATTRS_F1. A position tuned for one of the three tables misses the value in the others.
        ATTRS_C1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631, 2130968679, 2130968680, 2130968681, 2130968754, 2130968891, 2130968892, 2130968973, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969108, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969270, 2130969275, 2130969441, 2130969442, 2130969486, 2130969493, 2130969498, 2130969510, 2130969511, 2130969512, 2130969812, 2130969814, 2130969816, 2130969834};
        // 115 entries. Its lower band holds 25 values, among them 16844091 and 16844092, which
        // none of the other tables here contains.
        ATTRS_D1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968679, 2130968680, 2130968681, 2130968754, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968888, 2130968891, 2130968892, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969108, 2130969204, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969270, 2130969271, 2130969275};
        ATTRS_E1 = new int[]{2130968894, 2130969497};
        // 122 entries. Compared with ATTRS_C1 it adds 16843189 and 16843190, but it lacks
        // 2130969230 and 2130969253 inside the long run. Its positions therefore shift against
        // ATTRS_C1 by different amounts along the array.
        ATTRS_F1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631, 2130968679, 2130968680, 2130968681, 2130968754, 2130968887, 2130968891, 2130968892, 2130968957, 2130968973, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969108, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969254, 2130969255, 2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969270, 2130969275, 2130969441, 2130969442, 2130969486, 2130969493, 2130969498, 2130969512, 2130969814, 2130969816};
        ATTRS_G1 = new int[]{2130969195, 2130969618};
        ATTRS_H1 = new int[]{16842931, 2130969207, 2130969208, 2130969209, 2130969258, 2130969268, 2130969269};
        ATTRS_I1 = new int[]{2130968638, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968943, 2130968944, 2130968945, 2130969389};
        ATTRS_J1 = new int[]{2130968636, 2130968637, 2130968678, 2130968823, 2130968978, 2130969105, 2130969590, 2130969742};
        // A single-entry table holding 2130968994, one of the most widely repeated values across
        // these tables.
        ATTRS_K1 = new int[]{2130968994};
        ATTRS_L1 = new int[]{2130968814, 2130968994, 2130969032, 2130969033, 2130969118, 2130969570, 2130969574};
        ATTRS_M1 = new int[]{2130968682, 2130968683};
        ATTRS_P1 = new int[]{16842766, 2130968659, 2130968660, 2130968697, 2130968994, 2130969010, 2130969047, 2130969048, 2130969118, 2130969130, 2130969380, 2130969507, 2130969532, 2130969552, 2130969560, 2130969570, 2130969823};
        ATTRS_Q1 = new int[]{2130968682};
        ATTRS_S1 = new int[]{2130969184, 2130969281};
        ATTRS_T1 = new int[]{2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097};
        ATTRS_U1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969089, 2130969098, 2130969099, 2130969100, 2130969821};
        ATTRS_V1 = new int[]{16843017, 16843264, 2130969103};
        // Holds 16842755, 16842960 and 16842961. ATTRS_a2 below is the same list without the
        // middle value, so 16842961 sits at position 2 here but at position 1 there.
        ATTRS_Z1 = new int[]{16842755, 16842960, 16842961};
        // The removal example: dropping one element from ATTRS_Z1 moved its last value down one
        // slot. Any position aimed past a removed entry has to drop by one.
        ATTRS_a2 = new int[]{16842755, 16842961};
        ATTRS_b2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        ATTRS_c2 = new int[]{16843173, 16844052};
        ATTRS_d2 = new int[]{2130968627, 2130968694, 2130968716, 2130968910, 2130968931, 2130969145, 2130969146, 2130969147, 2130969148, 2130969468, 2130969534, 2130969535, 2130969536, 2130969843};
        ATTRS_e2 = new int[]{2130969325, 2130969326, 2130969327, 2130969470, 2130969472, 2130969473, 2130969475, 2130969477};
        ATTRS_f2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968935, 2130969104, 2130969441, 2130969443, 2130969812, 2130969814, 2130969816};
        // 21 entries, matching ATTRS_i2 for the first 16. At position 16 this table holds
        // 2130969845 while ATTRS_i2 holds 2130969844, and from there every later value is offset
        // by one.
        ATTRS_g2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968935, 2130969104, 2130969441, 2130969443, 2130969814, 2130969816, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849};
        ATTRS_h2 = new int[]{2130968935, 2130968973, 2130969104, 2130969193, 2130969443, 2130969486, 2130969488, 2130969489, 2130969490, 2130969491, 2130969584, 2130969814};
        // Same length as ATTRS_g2 but starting its tail one value lower, at 2130969844, and ending
        // at 2130969848 where ATTRS_g2 ends at 2130969849.
        ATTRS_i2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968935, 2130969104, 2130969441, 2130969443, 2130969814, 2130969816, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848};
        ATTRS_j2 = new int[]{2130969104, 2130969443, 2130969444, 2130969445, 2130969460, 2130969462, 2130969463, 2130969818, 2130969819, 2130969820, 2130969831, 2130969832, 2130969833};
        // 76 entries. It skips 2130969246 inside a run that ATTRS_C1 and ATTRS_D1 include, so from
        // that value onward its positions are one lower than a simple run would suggest.
        ATTRS_k2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968679, 2130968680, 2130968681, 2130968754, 2130968891, 2130968892, 2130969108, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969270, 2130969275, 2130969379, 2130969384, 2130969390, 2130969394};
        ATTRS_l2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968962, 2130968967, 2130969385, 2130969568};
        ATTRS_m2 = new int[]{16842931, 16842996, 16842997, 16843137};
        ATTRS_n2 = new int[]{2130969149, 2130969153, 2130969808};
        ATTRS_o2 = new int[]{16843436, 16843437};
        ATTRS_p2 = new int[]{2130968652, 2130968653, 2130968654, 2130968655, 2130968659};
        ATTRS_q2 = new int[]{2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333};
        ATTRS_r2 = new int[]{16843296, 16843916, 2130968986, 2130969577, 2130969578, 2130969579, 2130969580};
        ATTRS_z2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968919, 2130968994, 2130969131, 2130969133, 2130969134, 2130969135, 2130969137, 2130969138, 2130969532, 2130969552, 2130969560, 2130969621, 2130969622, 2130969785};
        ATTRS_U2 = new int[]{16842766, 2130968759, 2130969549, 2130969583};
        ATTRS_Z2 = new int[]{16843277, 2130968659, 2130968946, 2130968947, 2130968948, 2130968949, 2130969456, 2130969517, 2130969860, 2130969861, 2130969862};
        ATTRS_j3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969165, 2130969177, 2130969178, 2130969185, 2130969186, 2130969191};
        ATTRS_u3 = new int[]{16843237, 2130968737, 2130968761, 2130968763, 2130968764, 2130968765, 2130968766, 2130969532, 2130969552, 2130969560, 2130969612, 2130969621, 2130969622};
        ATTRS_v3 = new int[]{16843015, 2130968722, 2130968724, 2130968726, 2130968727, 2130968732, 2130968753, 2130968768, 2130969011, 2130969018, 2130969825};
        ATTRS_G3 = new int[]{2130969613, 2130969614};
        ATTRS_H3 = new int[]{2130968963, 2130968965, 2130968966, 2130968968, 2130969202};
        ATTRS_I3 = new int[]{2130968732, 2130969825};
        // Two entries, the frequently shared pair 2130969552 and 2130969560, at positions 0 and 1.
        ATTRS_L3 = new int[]{2130969552, 2130969560};
        ATTRS_O3 = new int[]{2130969746, 2130969747, 2130969748, 2130969749, 2130969803, 2130969804, 2130969805};
        // Differs from ATTRS_T3 only at position 0, with 16843958 here against 16842804 there.
        // Positions 1 and 2 hold the same values in both.
        ATTRS_P3 = new int[]{16843958, 16844159, 2130969280};
        ATTRS_T3 = new int[]{16842804, 16844159, 2130969280};
        ATTRS_X3 = new int[]{2130968659, 2130968802, 2130969194};
        ATTRS_Y3 = new int[]{2130969299, 2130969301, 2130969450, 2130969630, 2130969771};
        // Six entries. ATTRS_f4 contains every one of them, at different positions, because it
        // interleaves extra values, including 16842754 ahead of them.
        ATTRS_e4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        ATTRS_f4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968895, 2130969137, 2130969138, 2130969458, 2130969566, 2130969793};
        ATTRS_g4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969506, 2130969623};
        ATTRS_h4 = new int[]{2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400};
        ATTRS_i4 = new int[]{2130968628, 2130968631, 2130968973, 2130969440, 2130969442, 2130969486, 2130969510, 2130969511, 2130969512, 2130969814};
        ATTRS_j4 = new int[]{2130969461, 2130969464};
        ATTRS_k4 = new int[]{2130968634, 2130968932, 2130969204, 2130969401, 2130969441, 2130969571};
        ATTRS_l4 = new int[]{2130968950, 2130969205};
        ATTRS_m4 = new int[]{2130969673, 2130969674, 2130969675};
        ATTRS_n4 = new int[]{16843093, 16843097, 16843173, 2130969324, 2130969552};
        ATTRS_o4 = new int[]{2130968614, 2130968659, 2130968994, 2130969163, 2130969164, 2130969169, 2130969170, 2130969174, 2130969175, 2130969176, 2130969188, 2130969189, 2130969190, 2130969191, 2130969199, 2130969386};
        ATTRS_p4 = new int[]{2130969111, 2130969172, 2130969388, 2130969470, 2130969475, 2130969477, 2130969552, 2130969560};
        ATTRS_q4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968700, 2130968965, 2130968966, 2130968984, 2130968994, 2130969111, 2130969164, 2130969166, 2130969168, 2130969169, 2130969170, 2130969171, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969187, 2130969189, 2130969191, 2130969192, 2130969386, 2130969552, 2130969560, 2130969624, 2130969625, 2130969626, 2130969627, 2130969794};
        ATTRS_r4 = new int[]{2130968799, 2130969672};
        ATTRS_s4 = new int[]{2130968640, 2130968970, 2130968971, 2130968972, 2130969279, 2130969375, 2130969383, 2130969446, 2130969454, 2130969466, 2130969533, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969795, 2130969796, 2130969797};
        ATTRS_t4 = new int[]{16843126, 16843465, 2130969467};
        ATTRS_u4 = new int[]{2130969609};
        ATTRS_v4 = new int[]{16842972, 16843551, 2130969246, 2130969441, 2130969834};
        ATTRS_w4 = new int[]{2130969356};
        ATTRS_y4 = new int[]{2130969392, 2130969826};
        ATTRS_z4 = new int[]{2130969469, 2130969476};
        ATTRS_A4 = new int[]{16842948, 16842987, 16842993, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969206, 2130969531, 2130969589, 2130969600};
        ATTRS_C4 = new int[]{2130969158};
        ATTRS_D4 = new int[]{2130968689};
        ATTRS_F4 = new int[]{16842804, 16843087, 16843088, 2130968659, 2130968951, 2130968953, 2130968994, 2130969102, 2130969119, 2130969450, 2130969621, 2130969622, 2130969769};
        ATTRS_G4 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630, 2130968642, 2130968649, 2130968659, 2130968804, 2130968885, 2130968952, 2130969107, 2130969111, 2130969119, 2130969139, 2130969203, 2130969513, 2130969514, 2130969542, 2130969543, 2130969544, 2130969628, 2130969637, 2130969824, 2130969835};
        ATTRS_H4 = new int[]{2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924};
        ATTRS_S4 = new int[]{2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130969552, 2130969560, 2130969621, 2130969622};
        ATTRS_T4 = new int[]{16843039, 16843040, 16843840, 2130968659, 2130968684, 2130968913, 2130969552, 2130969560};
        // 30 entries. Its upper band runs in short consecutive stretches, such as 2130969743 to
        // 2130969745 and 2130969756 to 2130969760, so an insertion inside a stretch still shifts
        // everything after it.
        ATTRS_Z4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969109, 2130969110, 2130969197, 2130969198, 2130969393, 2130969743, 2130969744, 2130969745, 2130969750, 2130969751, 2130969752, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969764, 2130969765, 2130969766, 2130969799, 2130969800, 2130969801, 2130969806, 2130969807, 2130969808};
        ATTRS_a5 = new int[]{2130969586, 2130969587, 2130969588};
        ATTRS_b5 = new int[]{16843039, 2130968612, 2130968632, 2130968656, 2130968659, 2130968660, 2130968994, 2130969376, 2130969552, 2130969560};
        ATTRS_m5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969501};
        ATTRS_n5 = new int[]{16842960, 2130968893};
        // Same contents as ATTRS_h but a separate array built from its own literal.
        ATTRS_o5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ATTRS_p5 = new int[]{16843161};
        ATTRS_q5 = new int[]{2130968954};
        ATTRS_r5 = new int[]{16843044, 16843045, 16843074, 2130969572, 2130969593, 2130969639, 2130969640, 2130969642, 2130969753, 2130969754, 2130969755, 2130969798, 2130969810, 2130969811};
        ATTRS_s5 = new int[]{2130969825};
        ATTRS_t5 = new int[]{16842754, 16842994, 16843087};
        ATTRS_u5 = new int[]{2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969666, 2130969667, 2130969669, 2130969670, 2130969671};
        ATTRS_v5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969090, 2130969099, 2130969676, 2130969731};
        ATTRS_J5 = new int[]{2130969726};
        // 74 entries, so position 73 selects its last value, 2130969636. That position is also the
        // highest any INDEX constant in this class reaches.
        ATTRS_L5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968933, 2130968934, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969019, 2130969020, 2130969023, 2130969113, 2130969114, 2130969115, 2130969116, 2130969122, 2130969123, 2130969124, 2130969125, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969494, 2130969495, 2130969496, 2130969503, 2130969504, 2130969505, 2130969552, 2130969560, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969634, 2130969635, 2130969636};
        ATTRS_g7 = new int[]{16842804, 2130969008, 2130969009};
        ATTRS_k7 = new int[]{16842927, 16843072, 2130968723, 2130968812, 2130968813, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130969298, 2130969300, 2130969377, 2130969386, 2130969448, 2130969449, 2130969501, 2130969629, 2130969631, 2130969632, 2130969770, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969781, 2130969782};
        ATTRS_l7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659, 2130969569};
        ATTRS_m7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969812};
        ATTRS_n7 = new int[]{16842960, 2130968648, 2130968889, 2130968890, 2130968989, 2130969205, 2130969438, 2130969486, 2130969601, 2130969813, 2130969815};
        ATTRS_o7 = new int[]{2130968893, 2130969526, 2130969527, 2130969528, 2130969529};
        ATTRS_p7 = new int[]{16842752, 16842970, 2130969471, 2130969474, 2130969741};
        ATTRS_q7 = new int[]{16842964, 2130968659, 2130968660};
        // A single-entry table. Its value, 16842948, also opens ATTRS_C1, ATTRS_D1, ATTRS_F1,
        // ATTRS_k2 and ATTRS_A4.
        ATTRS_r7 = new int[]{16842948};
        // The final assignment. Once it completes, initialization is done and every ATTRS field
        // refers to its array for the rest of the run.
        ATTRS_s7 = new int[]{16842960, 16842994, 16842995};
    }
}
