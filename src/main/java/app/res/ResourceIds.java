/*
 * Supplies fixed integer tables and runs no logic of its own. It holds 332 small int constants, a
 * long series of int arrays filled with large int values, and a closing block that re-exports one
 * pair of arrays, and positions within them, from the Material components library's generated
 * R.styleable class. The constants are compile-time values that callers copy in when they are
 * compiled. The arrays are built once, when the class initializes, and are then shared by every
 * reader. Apart from the closing block, no field refers to another, so what each number means
 * rests with the code that reads it.
 */
package app.res;

import com.google.android.material.R;

/**
 * Marked abstract so the compiler rejects new ResourceIds(); every member is static and is reached
 * through the class name, so no instance is needed. Reading an ATTR_ constant does not initialize
 * the class, because such constant reads are resolved at compile time. The first read of any array
 * field does initialize it, which runs every array initializer below in the order written,
 * including the reads from the library's styleable class at the end.
 */
public abstract class ResourceIds {
    /**
     * Each ATTR_ field is a constant variable: static, final, of primitive type and set from a
     * literal. The compiler copies its value into every class that reads it, so changing a number
     * here leaves already compiled callers holding the old value until they are recompiled too.
     * The values stand alone; nothing in this class ties a constant to a particular array, and no
     * constant is computed from another.
     */
    public static final int ATTR_A = 6;

    /**
     * Values repeat freely across names: ATTR_A1 and ATTR_A5 both hold 4, and more than thirty
     * names hold 0. Two such names cannot both be case labels in one switch, because the compiler
     * rejects duplicate case labels once both fold to 4. For the same reason they cannot serve as
     * distinct keys in a map.
     */
    public static final int ATTR_A1 = 4;

    /**
     * Names ending in 3 form separate counting runs rather than one sequence. ATTR_A3 to ATTR_I3
     * climb from 1 to 9, ATTR_L3 restarts at 0, and ATTR_Q3 holds 6 right after ATTR_P3 at 4,
     * skipping 5. Stepping from one name to the next by adding 1 does not reliably reach the next
     * name's value: ATTR_P3 plus 1 gives 5, while ATTR_Q3 is 6.
     */
    public static final int ATTR_A3 = 1;

    /**
     * ATTR_A5 to ATTR_F5 count from 4 to 9, and ATTR_I5 to ATTR_M5 restart at 2 through 6. Within
     * the names ending in 5 the same value therefore appears several times; for example, 4 belongs
     * to ATTR_A5, ATTR_K5 and ATTR_U5.
     */
    public static final int ATTR_A5 = 4;

    /**
     * ATTR_A6 through ATTR_Z6 form an unbroken run: the 26 uppercase letters take 0 through 25 in
     * order, so ATTR_Z6 minus ATTR_A6 equals 25. The lowercase names ending in 6 restart at 0 with
     * ATTR_k6 and later skip 11 and 13.
     */
    public static final int ATTR_A6 = 0;

    /**
     * The names ending in 7 form one long count that crosses letter cases. ATTR_a7 to ATTR_z7 hold
     * 26 to 51, and ATTR_A7 to ATTR_J7 continue with 52 to 61. ATTR_K7 then jumps to 64, so no
     * name in the group holds 62 or 63. Because of that jump, ATTR_T7 ends at 73 rather than 71.
     */
    public static final int ATTR_A7 = 52;

    /**
     * The single-letter names continue a count that starts at the lowercase end. ATTR_u through
     * ATTR_z hold 0 through 5, and ATTR_A through ATTR_U hold 6 through 26, so ATTR_B is the
     * eighth value of that count. ATTR_Y and ATTR_Z fall outside it and restart at 0 and 1.
     */
    public static final int ATTR_B = 7;

    public static final int ATTR_B1 = 5;

    public static final int ATTR_B3 = 2;

    public static final int ATTR_B5 = 5;

    public static final int ATTR_B6 = 1;

    public static final int ATTR_B7 = 53;

    public static final int ATTR_C = 8;

    public static final int ATTR_C1 = 6;

    public static final int ATTR_C3 = 3;

    public static final int ATTR_C5 = 6;

    public static final int ATTR_C6 = 2;

    public static final int ATTR_C7 = 54;

    public static final int ATTR_D = 9;

    /**
     * Names ending in 0 start here at 0, but ATTR_G0 also holds 0, and ATTR_H0 to ATTR_Z0 then
     * count 1 to 19. ATTR_D0 and ATTR_G0 therefore share one value even though they are different
     * names.
     */
    public static final int ATTR_D0 = 0;

    public static final int ATTR_D3 = 4;

    public static final int ATTR_D5 = 7;

    public static final int ATTR_D6 = 3;

    public static final int ATTR_D7 = 55;

    public static final int ATTR_E = 10;

    public static final int ATTR_E3 = 5;

    public static final int ATTR_E5 = 8;

    public static final int ATTR_E6 = 4;

    public static final int ATTR_E7 = 56;

    public static final int ATTR_F = 11;

    /**
     * Uppercase names ending in 1 hold three short runs: 4 to 6 for ATTR_A1 to ATTR_C1, 0 and 1
     * for ATTR_F1 and ATTR_G1, and 0 to 2 for ATTR_I1 to ATTR_K1. ATTR_F1 and ATTR_I1 are equal
     * even though other names sit between them.
     */
    public static final int ATTR_F1 = 0;

    public static final int ATTR_F3 = 6;

    public static final int ATTR_F5 = 9;

    public static final int ATTR_F6 = 5;

    public static final int ATTR_F7 = 57;

    public static final int ATTR_G = 12;

    public static final int ATTR_G0 = 0;

    public static final int ATTR_G1 = 1;

    public static final int ATTR_G3 = 7;

    public static final int ATTR_G6 = 6;

    public static final int ATTR_G7 = 58;

    public static final int ATTR_H = 13;

    public static final int ATTR_H0 = 1;

    /**
     * Names ending in 2 run from 0 to 6 from ATTR_H2 to ATTR_N2, then restart at ATTR_P2 and climb
     * to 10 at ATTR_Z2. The lowercase names restart again, with ATTR_a2, ATTR_e2, ATTR_g2 and
     * ATTR_l2 each at 0.
     */
    public static final int ATTR_H2 = 0;

    public static final int ATTR_H3 = 8;

    /**
     * Names ending in 4 follow the same pattern. ATTR_H4 to ATTR_L4 take 0 to 4, and ATTR_N4 to
     * ATTR_Z4 take 0 to 12. The lowercase ones form short runs that start at 0, except that
     * ATTR_a4 sits at 3 before ATTR_c4 resets to 0.
     */
    public static final int ATTR_H4 = 0;

    public static final int ATTR_H6 = 7;

    public static final int ATTR_H7 = 59;

    public static final int ATTR_I = 14;

    public static final int ATTR_I0 = 2;

    public static final int ATTR_I1 = 0;

    public static final int ATTR_I2 = 1;

    public static final int ATTR_I3 = 9;

    public static final int ATTR_I4 = 1;

    public static final int ATTR_I5 = 2;

    public static final int ATTR_I6 = 8;

    public static final int ATTR_I7 = 60;

    public static final int ATTR_J = 15;

    public static final int ATTR_J0 = 3;

    public static final int ATTR_J1 = 1;

    public static final int ATTR_J2 = 2;

    public static final int ATTR_J4 = 2;

    public static final int ATTR_J5 = 3;

    public static final int ATTR_J6 = 9;

    public static final int ATTR_J7 = 61;

    public static final int ATTR_K = 16;

    public static final int ATTR_K0 = 4;

    public static final int ATTR_K1 = 2;

    public static final int ATTR_K2 = 3;

    public static final int ATTR_K4 = 3;

    public static final int ATTR_K5 = 4;

    public static final int ATTR_K6 = 10;

    /**
     * ATTR_K7 is where the count of names ending in 7 resumes after the gap at 62 and 63. Since
     * each constant is set on its own, changing this one shifts no other value in the class; only
     * compiled readers of this name see a difference, and only after recompiling.
     */
    public static final int ATTR_K7 = 64;

    public static final int ATTR_L = 17;

    public static final int ATTR_L0 = 5;

    public static final int ATTR_L2 = 4;

    public static final int ATTR_L3 = 0;

    public static final int ATTR_L4 = 4;

    public static final int ATTR_L5 = 5;

    public static final int ATTR_L6 = 11;

    public static final int ATTR_L7 = 65;

    public static final int ATTR_M = 18;

    public static final int ATTR_M0 = 6;

    public static final int ATTR_M2 = 5;

    public static final int ATTR_M3 = 1;

    public static final int ATTR_M5 = 6;

    public static final int ATTR_M6 = 12;

    public static final int ATTR_M7 = 66;

    public static final int ATTR_N = 19;

    public static final int ATTR_N0 = 7;

    public static final int ATTR_N2 = 6;

    public static final int ATTR_N3 = 2;

    public static final int ATTR_N4 = 0;

    public static final int ATTR_N6 = 13;

    public static final int ATTR_N7 = 67;

    public static final int ATTR_O = 20;

    public static final int ATTR_O0 = 8;

    public static final int ATTR_O3 = 3;

    public static final int ATTR_O4 = 1;

    public static final int ATTR_O6 = 14;

    public static final int ATTR_O7 = 68;

    public static final int ATTR_P = 21;

    public static final int ATTR_P0 = 9;

    public static final int ATTR_P2 = 0;

    public static final int ATTR_P3 = 4;

    public static final int ATTR_P4 = 2;

    public static final int ATTR_P6 = 15;

    public static final int ATTR_P7 = 69;

    public static final int ATTR_Q = 22;

    public static final int ATTR_Q0 = 10;

    public static final int ATTR_Q2 = 1;

    public static final int ATTR_Q3 = 6;

    public static final int ATTR_Q4 = 3;

    public static final int ATTR_Q5 = 0;

    public static final int ATTR_Q6 = 16;

    public static final int ATTR_Q7 = 70;

    public static final int ATTR_R = 23;

    public static final int ATTR_R0 = 11;

    public static final int ATTR_R2 = 2;

    public static final int ATTR_R3 = 7;

    public static final int ATTR_R4 = 4;

    public static final int ATTR_R5 = 1;

    public static final int ATTR_R6 = 17;

    public static final int ATTR_R7 = 71;

    public static final int ATTR_S = 24;

    public static final int ATTR_S0 = 12;

    public static final int ATTR_S2 = 3;

    public static final int ATTR_S3 = 8;

    public static final int ATTR_S4 = 5;

    public static final int ATTR_S5 = 2;

    public static final int ATTR_S6 = 18;

    public static final int ATTR_S7 = 72;

    public static final int ATTR_T = 25;

    public static final int ATTR_T0 = 13;

    public static final int ATTR_T2 = 4;

    public static final int ATTR_T3 = 9;

    public static final int ATTR_T4 = 6;

    public static final int ATTR_T5 = 3;

    public static final int ATTR_T6 = 19;

    /**
     * 73 is the largest value among the ATTR_ constants, and every ATTR_ value is zero or more. A
     * value of 73 is a valid array position only where the array holds at least 74 entries. Among
     * the arrays below, only STYLEABLE_s, STYLEABLE_P1, STYLEABLE_Q1, STYLEABLE_S1, STYLEABLE_z2
     * and STYLEABLE_z6 are that long. Any of the others, for example the 29-entry STYLEABLE_a,
     * would throw ArrayIndexOutOfBoundsException at that position.
     */
    public static final int ATTR_T7 = 73;

    public static final int ATTR_U = 26;

    public static final int ATTR_U0 = 14;

    public static final int ATTR_U2 = 5;

    public static final int ATTR_U3 = 10;

    public static final int ATTR_U4 = 7;

    public static final int ATTR_U5 = 4;

    public static final int ATTR_U6 = 20;

    public static final int ATTR_V0 = 15;

    public static final int ATTR_V2 = 6;

    public static final int ATTR_V4 = 8;

    public static final int ATTR_V5 = 5;

    public static final int ATTR_V6 = 21;

    /**
     * There are no single-letter names ATTR_V, ATTR_W or ATTR_X. ATTR_V7, ATTR_W7 and ATTR_X7
     * restart the names ending in 7 at 0, 1 and 2, well below the 26 that ATTR_a7 opens with.
     */
    public static final int ATTR_V7 = 0;

    public static final int ATTR_W0 = 16;

    public static final int ATTR_W2 = 7;

    public static final int ATTR_W4 = 9;

    public static final int ATTR_W5 = 6;

    public static final int ATTR_W6 = 22;

    public static final int ATTR_W7 = 1;

    public static final int ATTR_X0 = 17;

    public static final int ATTR_X2 = 8;

    public static final int ATTR_X3 = 0;

    public static final int ATTR_X4 = 10;

    public static final int ATTR_X5 = 7;

    public static final int ATTR_X6 = 23;

    public static final int ATTR_X7 = 2;

    /**
     * ATTR_Y and ATTR_Z hold 0 and 1, the same values as ATTR_u and ATTR_v, so an uppercase and a
     * lowercase single-letter name can compare equal.
     */
    public static final int ATTR_Y = 0;

    public static final int ATTR_Y0 = 18;

    public static final int ATTR_Y2 = 9;

    public static final int ATTR_Y3 = 1;

    public static final int ATTR_Y4 = 11;

    public static final int ATTR_Y5 = 8;

    public static final int ATTR_Y6 = 24;

    public static final int ATTR_Z = 1;

    public static final int ATTR_Z0 = 19;

    public static final int ATTR_Z2 = 10;

    public static final int ATTR_Z3 = 2;

    public static final int ATTR_Z4 = 12;

    public static final int ATTR_Z5 = 9;

    public static final int ATTR_Z6 = 25;

    /**
     * ATTR_a0 holds 2, the same as ATTR_e0 and ATTR_I0. The lowercase names from ATTR_c0 to
     * ATTR_x0 count from 0 to 21, and then ATTR_y0 jumps to 23, so no lowercase name ending in 0
     * holds 22.
     */
    public static final int ATTR_a0 = 2;

    public static final int ATTR_a1 = 20;

    public static final int ATTR_a2 = 0;

    public static final int ATTR_a3 = 11;

    public static final int ATTR_a4 = 3;

    public static final int ATTR_a5 = 13;

    public static final int ATTR_a7 = 26;

    public static final int ATTR_b1 = 21;

    public static final int ATTR_b2 = 1;

    public static final int ATTR_b3 = 12;

    public static final int ATTR_b5 = 14;

    public static final int ATTR_b7 = 27;

    public static final int ATTR_c0 = 0;

    public static final int ATTR_c1 = 22;

    public static final int ATTR_c3 = 13;

    public static final int ATTR_c4 = 0;

    public static final int ATTR_c5 = 15;

    public static final int ATTR_c7 = 28;

    public static final int ATTR_d0 = 1;

    public static final int ATTR_d1 = 23;

    public static final int ATTR_d3 = 14;

    public static final int ATTR_d4 = 1;

    public static final int ATTR_d7 = 29;

    public static final int ATTR_e0 = 2;

    public static final int ATTR_e1 = 24;

    public static final int ATTR_e2 = 0;

    public static final int ATTR_e3 = 15;

    public static final int ATTR_e7 = 30;

    public static final int ATTR_f0 = 3;

    public static final int ATTR_f1 = 25;

    public static final int ATTR_f3 = 16;

    public static final int ATTR_f4 = 0;

    public static final int ATTR_f7 = 31;

    public static final int ATTR_g0 = 4;

    public static final int ATTR_g1 = 26;

    public static final int ATTR_g2 = 0;

    /**
     * Among the lowercase names ending in 3, ATTR_a3 to ATTR_f3 take 11 to 16. ATTR_g3 then jumps
     * to 19, leaving 17 and 18 unused by that run, and ATTR_k3 later restarts at 0.
     */
    public static final int ATTR_g3 = 19;

    public static final int ATTR_g4 = 1;

    public static final int ATTR_g7 = 32;

    public static final int ATTR_h0 = 5;

    public static final int ATTR_h1 = 27;

    public static final int ATTR_h2 = 1;

    public static final int ATTR_h3 = 20;

    public static final int ATTR_h7 = 33;

    public static final int ATTR_i0 = 6;

    public static final int ATTR_i1 = 28;

    public static final int ATTR_i3 = 21;

    public static final int ATTR_i7 = 34;

    public static final int ATTR_j0 = 7;

    public static final int ATTR_j1 = 29;

    public static final int ATTR_j4 = 0;

    public static final int ATTR_j7 = 35;

    public static final int ATTR_k0 = 8;

    public static final int ATTR_k1 = 30;

    public static final int ATTR_k3 = 0;

    public static final int ATTR_k4 = 1;

    public static final int ATTR_k6 = 0;

    public static final int ATTR_k7 = 36;

    public static final int ATTR_l0 = 9;

    public static final int ATTR_l1 = 31;

    public static final int ATTR_l2 = 0;

    public static final int ATTR_l3 = 1;

    public static final int ATTR_l4 = 2;

    public static final int ATTR_l5 = 0;

    public static final int ATTR_l6 = 1;

    public static final int ATTR_l7 = 37;

    public static final int ATTR_m0 = 10;

    public static final int ATTR_m1 = 32;

    public static final int ATTR_m2 = 1;

    public static final int ATTR_m3 = 2;

    public static final int ATTR_m6 = 2;

    public static final int ATTR_m7 = 38;

    public static final int ATTR_n0 = 11;

    public static final int ATTR_n1 = 33;

    public static final int ATTR_n2 = 2;

    public static final int ATTR_n3 = 3;

    public static final int ATTR_n4 = 0;

    public static final int ATTR_n6 = 3;

    public static final int ATTR_n7 = 39;

    public static final int ATTR_o0 = 12;

    public static final int ATTR_o1 = 34;

    public static final int ATTR_o4 = 1;

    public static final int ATTR_o6 = 4;

    public static final int ATTR_o7 = 40;

    public static final int ATTR_p0 = 13;

    public static final int ATTR_p1 = 35;

    public static final int ATTR_p3 = 1;

    public static final int ATTR_p4 = 2;

    public static final int ATTR_p5 = 0;

    public static final int ATTR_p6 = 5;

    public static final int ATTR_p7 = 41;

    public static final int ATTR_q0 = 14;

    public static final int ATTR_q1 = 36;

    public static final int ATTR_q3 = 2;

    public static final int ATTR_q6 = 6;

    public static final int ATTR_q7 = 42;

    public static final int ATTR_r0 = 15;

    public static final int ATTR_r1 = 37;

    public static final int ATTR_r3 = 3;

    public static final int ATTR_r6 = 7;

    public static final int ATTR_r7 = 43;

    public static final int ATTR_s0 = 16;

    /**
     * The lowercase names ending in 1 count from 20 at ATTR_a1 to 37 at ATTR_r1. ATTR_s1 skips 38
     * and holds 39, and ATTR_w1 to ATTR_z1 later restart at 0 to 3.
     */
    public static final int ATTR_s1 = 39;

    public static final int ATTR_s3 = 4;

    public static final int ATTR_s4 = 0;

    public static final int ATTR_s5 = 0;

    public static final int ATTR_s6 = 8;

    public static final int ATTR_s7 = 44;

    public static final int ATTR_t0 = 17;

    public static final int ATTR_t1 = 40;

    public static final int ATTR_t3 = 5;

    public static final int ATTR_t4 = 1;

    public static final int ATTR_t6 = 9;

    public static final int ATTR_t7 = 45;

    /**
     * ATTR_u is the 0 from which the single-letter count starts. Together with ATTR_v to ATTR_z
     * and ATTR_A to ATTR_U, it covers each value from 0 to 26 exactly once.
     */
    public static final int ATTR_u = 0;

    public static final int ATTR_u0 = 18;

    public static final int ATTR_u1 = 41;

    public static final int ATTR_u3 = 7;

    public static final int ATTR_u4 = 2;

    public static final int ATTR_u6 = 10;

    public static final int ATTR_u7 = 46;

    public static final int ATTR_v = 1;

    public static final int ATTR_v0 = 19;

    public static final int ATTR_v3 = 8;

    public static final int ATTR_v4 = 3;

    public static final int ATTR_v6 = 12;

    public static final int ATTR_v7 = 47;

    public static final int ATTR_w = 2;

    public static final int ATTR_w0 = 20;

    public static final int ATTR_w1 = 0;

    public static final int ATTR_w3 = 9;

    public static final int ATTR_w4 = 4;

    /**
     * The lowercase names ending in 5 give ATTR_l5, ATTR_p5, ATTR_s5 and ATTR_w5 all the value 0.
     * ATTR_x5 to ATTR_z5 then continue 1 to 3, while ATTR_a5 to ATTR_c5 sit apart at 13 to 15.
     */
    public static final int ATTR_w5 = 0;

    public static final int ATTR_w6 = 14;

    public static final int ATTR_w7 = 48;

    public static final int ATTR_x = 3;

    public static final int ATTR_x0 = 21;

    public static final int ATTR_x1 = 1;

    public static final int ATTR_x3 = 10;

    public static final int ATTR_x5 = 1;

    public static final int ATTR_x7 = 49;

    public static final int ATTR_y = 4;

    public static final int ATTR_y0 = 23;

    public static final int ATTR_y1 = 2;

    public static final int ATTR_y5 = 2;

    public static final int ATTR_y6 = 0;

    public static final int ATTR_y7 = 50;

    public static final int ATTR_z = 5;

    public static final int ATTR_z1 = 3;

    public static final int ATTR_z3 = 0;

    public static final int ATTR_z5 = 3;

    /**
     * The last ATTR_ constant. Adding 1 to it gives 52, which is the value of ATTR_A7, where the
     * count of names ending in 7 continues into uppercase.
     */
    public static final int ATTR_z7 = 51;

    /**
     * Each STYLEABLE_ array is built from its literal when the class initializes and then lives on
     * as one shared object. The final keyword fixes only the field, not the elements, so a write
     * to an element would be seen by every reader. This array holds 29 values in ascending order,
     * at positions 0 to 28. Position 12 holds 2130969007, a value that several later arrays also
     * carry.
     */
    public static final int[] STYLEABLE_a = {
            2130968655,
            2130968662,
            2130968663,
            2130968904,
            2130968905,
            2130968906,
            2130968907,
            2130968908,
            2130968909,
            2130968951,
            2130968971,
            2130968972,
            2130969007,
            2130969125,
            2130969133,
            2130969141,
            2130969142,
            2130969146,
            2130969165,
            2130969187,
            2130969313,
            2130969444,
            2130969497,
            2130969504,
            2130969505,
            2130969641,
            2130969645,
            2130969780,
            2130969794
    };

    /**
     * A one-entry array, so 0 is its only valid position. Its value, 16842931, also sits at
     * position 0 of STYLEABLE_U1, STYLEABLE_B2 and STYLEABLE_e5, so one value can appear in
     * several arrays.
     */
    public static final int[] STYLEABLE_b = {
            16842931
    };

    /**
     * 16843071 also appears at position 0 of STYLEABLE_B0 but at position 3 of STYLEABLE_z6. The
     * position of a value depends on which array holds it, not on the value itself.
     */
    public static final int[] STYLEABLE_c = {
            16843071
    };

    /**
     * Zero length: reading any position throws ArrayIndexOutOfBoundsException, and a loop over it
     * runs zero times. STYLEABLE_n has the same empty content, yet each array creation makes a
     * separate object. STYLEABLE_d == STYLEABLE_n is therefore false, while Arrays.equals on the
     * pair returns true.
     */
    public static final int[] STYLEABLE_d = {
    };

    /**
     * Six ascending values. The first two, 2130968655 and 2130968662, match the first two of
     * STYLEABLE_a, but from position 2 the arrays part: 2130968819 here against 2130968663 there.
     */
    public static final int[] STYLEABLE_e = {
            2130968655,
            2130968662,
            2130968819,
            2130969125,
            2130969645,
            2130969794
    };

    public static final int[] STYLEABLE_f = {
            2130969034,
            2130969171
    };

    /**
     * Eight entries: one value below 17 million at position 0, followed by seven above 2.13
     * billion. Because the list rises throughout, the smaller value sorts ahead of the larger
     * ones.
     */
    public static final int[] STYLEABLE_g = {
            16842994,
            2130968733,
            2130968736,
            2130969302,
            2130969303,
            2130969440,
            2130969575,
            2130969593
    };

    /**
     * Its six values match STYLEABLE_c6 one for one and in the same order, but the two fields hold
     * separate objects. A change made through one field would not show through the other.
     */
    public static final int[] STYLEABLE_h = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    /**
     * Two entries. Its last value, 16843161, is also the first entry of STYLEABLE_j and the only
     * entry of STYLEABLE_d6.
     */
    public static final int[] STYLEABLE_i = {
            16842960,
            16843161
    };

    public static final int[] STYLEABLE_j = {
            16843161,
            16843849,
            16843850,
            16843851
    };

    /**
     * Nine values: three smaller ones at positions 0 to 2 and six larger ones at positions 3 to 8.
     * Position 3 holds 2130969007, the same value found at position 12 of STYLEABLE_a.
     */
    public static final int[] STYLEABLE_k = {
            16842964,
            16843919,
            16844096,
            2130969007,
            2130969035,
            2130969291,
            2130969292,
            2130969293,
            2130969631
    };

    public static final int[] STYLEABLE_l = {
            2130969622,
            2130969623,
            2130969627,
            2130969628
    };

    public static final int[] STYLEABLE_m = {
            2130969287,
            2130969288,
            2130969289
    };

    public static final int[] STYLEABLE_n = {
    };

    public static final int[] STYLEABLE_o = {
            16843033,
            2130969611,
            2130969777,
            2130969778
    };

    public static final int[] STYLEABLE_p = {
            16843074,
            2130969770,
            2130969771,
            2130969772
    };

    /**
     * All seven entries sit below 17 million, at positions 0 to 6. STYLEABLE_r also opens with
     * 16842804 but holds only values above 2.13 billion after it.
     */
    public static final int[] STYLEABLE_q = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };

    /**
     * 22 ascending entries. Four of its larger values, 2130969103, 2130969112, 2130969688 and
     * 2130969743, are also the four largest values of STYLEABLE_j6.
     */
    public static final int[] STYLEABLE_r = {
            16842804,
            2130968647,
            2130968648,
            2130968649,
            2130968650,
            2130968651,
            2130968984,
            2130968985,
            2130968986,
            2130968987,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130969011,
            2130969067,
            2130969103,
            2130969112,
            2130969216,
            2130969295,
            2130969688,
            2130969743
    };

    /**
     * The longest array, with 127 entries at positions 0 to 126: two values below 17 million, then
     * 125 above 2.13 billion. An index taken from elsewhere must stay under 127 here, but the same
     * index may overrun any shorter array.
     */
    public static final int[] STYLEABLE_s = {
            16842839,
            16842926,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968615,
            2130968622,
            2130968623,
            2130968624,
            2130968625,
            2130968645,
            2130968705,
            2130968725,
            2130968726,
            2130968727,
            2130968728,
            2130968729,
            2130968738,
            2130968739,
            2130968766,
            2130968777,
            2130968832,
            2130968833,
            2130968834,
            2130968836,
            2130968837,
            2130968838,
            2130968839,
            2130968864,
            2130968866,
            2130968888,
            2130968919,
            2130968968,
            2130968969,
            2130968970,
            2130968974,
            2130968979,
            2130968997,
            2130968998,
            2130969001,
            2130969002,
            2130969003,
            2130969141,
            2130969159,
            2130969298,
            2130969299,
            2130969300,
            2130969301,
            2130969304,
            2130969305,
            2130969306,
            2130969307,
            2130969308,
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969471,
            2130969472,
            2130969473,
            2130969496,
            2130969498,
            2130969512,
            2130969514,
            2130969515,
            2130969516,
            2130969548,
            2130969549,
            2130969550,
            2130969551,
            2130969603,
            2130969604,
            2130969653,
            2130969711,
            2130969713,
            2130969714,
            2130969715,
            2130969717,
            2130969718,
            2130969719,
            2130969720,
            2130969731,
            2130969732,
            2130969797,
            2130969798,
            2130969800,
            2130969801,
            2130969841,
            2130969855,
            2130969856,
            2130969857,
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864
    };

    /**
     * 27 entries, each above 2.13 billion. The first eighteen come from a tight band, 2130968643
     * to 2130968682, before the values spread out toward 2130969840.
     */
    public static final int[] STYLEABLE_t = {
            2130968643,
            2130968656,
            2130968666,
            2130968667,
            2130968668,
            2130968669,
            2130968670,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130969143,
            2130969144,
            2130969215,
            2130969371,
            2130969375,
            2130969450,
            2130969452,
            2130969839,
            2130969840
    };

    public static final int[] STYLEABLE_V = {
            16843065,
            2130969130,
            2130969166,
            2130969384,
            2130969568,
            2130969570,
            2130969810,
            2130969813,
            2130969818
    };

    /**
     * 17 entries, all above 2.13 billion. Seven of them, 2130969053 through 2130969059, are
     * consecutive and fill positions 3 to 9.
     */
    public static final int[] STYLEABLE_W = {
            2130968621,
            2130968664,
            2130969007,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969057,
            2130969058,
            2130969059,
            2130969134,
            2130969380,
            2130969443,
            2130969463,
            2130969465,
            2130969466,
            2130969526
    };

    /**
     * Five entries. Its last two, 2130969555 and 2130969563, make up the whole of STYLEABLE_e4,
     * and they also occur in that order in STYLEABLE_b0, STYLEABLE_F0 and STYLEABLE_d5.
     */
    public static final int[] STYLEABLE_X = {
            16843072,
            2130968894,
            2130969181,
            2130969555,
            2130969563
    };

    /**
     * 24 entries: three smaller values at positions 0 to 2, then 21 larger ones. Among them is a
     * run of nine from 2130968691 to 2130968700 that leaves out only 2130968696, which is instead
     * the sole entry of STYLEABLE_r5.
     */
    public static final int[] STYLEABLE_b0 = {
            16843039,
            16843040,
            16843840,
            2130968664,
            2130968691,
            2130968692,
            2130968693,
            2130968694,
            2130968695,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130969119,
            2130969318,
            2130969319,
            2130969320,
            2130969463,
            2130969465,
            2130969466,
            2130969470,
            2130969555,
            2130969563,
            2130969567
    };

    public static final int[] STYLEABLE_z0 = {
            2130968626
    };

    public static final int[] STYLEABLE_A0 = {
            2130969511,
            2130969566
    };

    /**
     * 13 entries. It holds 2130968910, 2130968911, 2130968913, 2130968914 and 2130968916, whereas
     * STYLEABLE_G5 holds 2130968910 to 2130968916 without gaps. The two arrays therefore place the
     * shared values at different positions.
     */
    public static final int[] STYLEABLE_B0 = {
            16843071,
            16843072,
            2130968742,
            2130968743,
            2130968744,
            2130968746,
            2130968747,
            2130968748,
            2130968910,
            2130968911,
            2130968913,
            2130968914,
            2130968916
    };

    /**
     * Eleven consecutive values, 2130968750 through 2130968760, so the value at position p equals
     * 2130968750 + p; for position 4 that gives 2130968754. This shortcut holds here but not in
     * arrays with gaps.
     */
    public static final int[] STYLEABLE_C0 = {
            2130968750,
            2130968751,
            2130968752,
            2130968753,
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968760
    };

    public static final int[] STYLEABLE_E0 = {
            16843016,
            2130968763,
            2130968764,
            2130968765
    };

    /**
     * 42 entries: seven values below 17 million at positions 0 to 6, and 35 values above 2.13
     * billion at positions 7 to 41.
     */
    public static final int[] STYLEABLE_F0 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968769,
            2130968770,
            2130968774,
            2130968775,
            2130968778,
            2130968779,
            2130968780,
            2130968782,
            2130968783,
            2130968784,
            2130968785,
            2130968786,
            2130968787,
            2130968788,
            2130968793,
            2130968794,
            2130968795,
            2130968797,
            2130968812,
            2130968813,
            2130968814,
            2130968815,
            2130968816,
            2130968817,
            2130968818,
            2130969023,
            2130969131,
            2130969147,
            2130969151,
            2130969530,
            2130969555,
            2130969563,
            2130969572,
            2130969733,
            2130969748
    };

    /**
     * Seven values. This field and STYLEABLE_V1 further down differ only in letter case, yet they
     * are separate fields with different contents, because Java names are case-sensitive.
     */
    public static final int[] STYLEABLE_v1 = {
            2130968768,
            2130968789,
            2130968790,
            2130968791,
            2130969552,
            2130969594,
            2130969595
    };

    public static final int[] STYLEABLE_D1 = {
            2130969167,
            2130969169,
            2130969170
    };

    public static final int[] STYLEABLE_E1 = {
            2130968808,
            2130968811
    };

    public static final int[] STYLEABLE_H1 = {
            2130968809,
            2130969349,
            2130969553
    };

    /**
     * 24 entries, all above 2.13 billion. They include eight consecutive values, 2130969037
     * through 2130969044, at positions 4 to 11.
     */
    public static final int[] STYLEABLE_L1 = {
            2130968823,
            2130968824,
            2130968825,
            2130968917,
            2130969037,
            2130969038,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969044,
            2130969052,
            2130969114,
            2130969374,
            2130969537,
            2130969539,
            2130969632,
            2130969780,
            2130969782,
            2130969783,
            2130969790,
            2130969793,
            2130969796
    };

    public static final int[] STYLEABLE_M1 = {
            2130969225,
            2130969226
    };

    public static final int[] STYLEABLE_N1 = {
            16843173,
            16843551,
            16844359,
            2130968627,
            2130969211
    };

    public static final int[] STYLEABLE_O1 = {
            16843015,
            2130968730,
            2130968740,
            2130968741
    };

    /**
     * 124 entries: 27 values below 17 million, then 97 above 2.13 billion. Inside it, the run from
     * 2130969227 to 2130969282 lacks only 2130969273, a value that appears instead in
     * STYLEABLE_U1. Versions of this run, with small differences, recur in STYLEABLE_Q1,
     * STYLEABLE_S1 and STYLEABLE_z2.
     */
    public static final int[] STYLEABLE_P1 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968630,
            2130968633,
            2130968686,
            2130968687,
            2130968688,
            2130968762,
            2130968899,
            2130968900,
            2130968983,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969089,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969121,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969285,
            2130969290,
            2130969434,
            2130969435,
            2130969479,
            2130969486,
            2130969494,
            2130969506,
            2130969507,
            2130969508,
            2130969821,
            2130969823,
            2130969825,
            2130969846
    };

    /**
     * 115 entries. Its run from 2130969227 to 2130969282 matches the one in STYLEABLE_P1 value for
     * value. However, this array places 25 smaller values ahead of it instead of 27 and has other
     * entries in between, so the same value sits at a different position in each array.
     */
    public static final int[] STYLEABLE_Q1 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130968686,
            2130968687,
            2130968688,
            2130968762,
            2130968801,
            2130968802,
            2130968803,
            2130968804,
            2130968805,
            2130968896,
            2130968899,
            2130968900,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969089,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969121,
            2130969219,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969285,
            2130969286,
            2130969290
    };

    public static final int[] STYLEABLE_R1 = {
            2130968902,
            2130969490
    };

    /**
     * Close to STYLEABLE_P1 but not equal. This array adds 16843189 and 16843190, so position 13
     * reads 16843551 in P1 but 16843189 here. Its shared run also lacks 2130969245 and 2130969268,
     * and the length comes to 122.
     */
    public static final int[] STYLEABLE_S1 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968630,
            2130968633,
            2130968686,
            2130968687,
            2130968688,
            2130968762,
            2130968895,
            2130968899,
            2130968900,
            2130968967,
            2130968983,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969089,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969121,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969285,
            2130969290,
            2130969434,
            2130969435,
            2130969479,
            2130969486,
            2130969494,
            2130969508,
            2130969823,
            2130969825
    };

    public static final int[] STYLEABLE_T1 = {
            2130969210,
            2130969630
    };

    /**
     * Seven entries. Position 4 holds 2130969273, the one value missing from the run shared by
     * STYLEABLE_P1, STYLEABLE_Q1, STYLEABLE_S1 and STYLEABLE_z2.
     */
    public static final int[] STYLEABLE_U1 = {
            16842931,
            2130969222,
            2130969223,
            2130969224,
            2130969273,
            2130969283,
            2130969284
    };

    /**
     * Eleven entries. Nine of them, from 2130968945 to 2130968954 without 2130968951, form a
     * near-consecutive run; 2130968951 appears instead at position 9 of STYLEABLE_a.
     */
    public static final int[] STYLEABLE_V1 = {
            2130968642,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968950,
            2130968952,
            2130968953,
            2130968954,
            2130969382
    };

    public static final int[] STYLEABLE_W1 = {
            2130968639,
            2130968640,
            2130968683,
            2130968831,
            2130968988,
            2130969118,
            2130969602,
            2130969754
    };

    public static final int[] STYLEABLE_X1 = {
            2130969007
    };

    public static final int[] STYLEABLE_Y1 = {
            2130968822,
            2130969007,
            2130969045,
            2130969046,
            2130969131,
            2130969572,
            2130969585
    };

    public static final int[] STYLEABLE_Z1 = {
            2130968689,
            2130968690
    };

    /**
     * 17 entries: one value below 17 million at position 0, then 16 larger ones, including
     * 2130969007 at position 4.
     */
    public static final int[] STYLEABLE_c2 = {
            16842766,
            2130968664,
            2130968665,
            2130968704,
            2130969007,
            2130969023,
            2130969060,
            2130969061,
            2130969131,
            2130969145,
            2130969373,
            2130969503,
            2130969530,
            2130969555,
            2130969563,
            2130969572,
            2130969833
    };

    /**
     * A single entry, 2130968689, equal to position 0 of STYLEABLE_Z1, whose other entry,
     * 2130968690, is not included here.
     */
    public static final int[] STYLEABLE_d2 = {
            2130968689
    };

    public static final int[] STYLEABLE_f2 = {
            2130969198,
            2130969296
    };

    public static final int[] STYLEABLE_i2 = {
            2130969104,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969110
    };

    public static final int[] STYLEABLE_j2 = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969102,
            2130969111,
            2130969112,
            2130969113,
            2130969830
    };

    public static final int[] STYLEABLE_k2 = {
            16843017,
            16843264,
            2130969116
    };

    /**
     * STYLEABLE_p2 below is this array without its middle entry. Position 1 therefore reads
     * 16842960 here but 16842961 there, so a position suited to one of the two does not carry over
     * to the other.
     */
    public static final int[] STYLEABLE_o2 = {
            16842755,
            16842960,
            16842961
    };

    public static final int[] STYLEABLE_p2 = {
            16842755,
            16842961
    };

    /**
     * Twelve entries, each below 17 million, at positions 0 to 11.
     */
    public static final int[] STYLEABLE_q2 = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] STYLEABLE_r2 = {
            16843173,
            16844052
    };

    public static final int[] STYLEABLE_s2 = {
            2130968629,
            2130968701,
            2130968723,
            2130968918,
            2130968940,
            2130969160,
            2130969161,
            2130969162,
            2130969163,
            2130969461,
            2130969532,
            2130969533,
            2130969534,
            2130969848
    };

    public static final int[] STYLEABLE_t2 = {
            2130969318,
            2130969319,
            2130969320,
            2130969463,
            2130969465,
            2130969466,
            2130969468,
            2130969470
    };

    /**
     * STYLEABLE_a8 repeats positions 1 to 11 of this array at its own positions 0 to 10. A value
     * found at position p here, for p from 1 to 11, is at p - 1 there.
     */
    public static final int[] STYLEABLE_u2 = {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968944,
            2130969117,
            2130969434,
            2130969436,
            2130969821,
            2130969823,
            2130969825
    };

    /**
     * STYLEABLE_x2 further down has the same first 16 entries, but the two arrays then end
     * differently: this one ends with 2130969850 to 2130969854, x2 with 2130969849 to 2130969853.
     * Position 16 reads 2130969850 here and 2130969849 there, though both arrays hold 21 entries.
     */
    public static final int[] STYLEABLE_v2 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968944,
            2130969117,
            2130969434,
            2130969436,
            2130969823,
            2130969825,
            2130969850,
            2130969851,
            2130969852,
            2130969853,
            2130969854
    };

    public static final int[] STYLEABLE_w2 = {
            2130968944,
            2130968983,
            2130969117,
            2130969208,
            2130969436,
            2130969479,
            2130969481,
            2130969482,
            2130969483,
            2130969484,
            2130969596,
            2130969823
    };

    public static final int[] STYLEABLE_x2 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130968944,
            2130969117,
            2130969434,
            2130969436,
            2130969823,
            2130969825,
            2130969849,
            2130969850,
            2130969851,
            2130969852,
            2130969853
    };

    public static final int[] STYLEABLE_y2 = {
            2130969117,
            2130969436,
            2130969437,
            2130969438,
            2130969453,
            2130969455,
            2130969456,
            2130969827,
            2130969828,
            2130969829,
            2130969843,
            2130969844,
            2130969845
    };

    /**
     * 76 entries, the second-shortest of the arrays long enough for position 73. Its version of
     * the shared run from 2130969227 to 2130969282 lacks 2130969261, which appears in STYLEABLE_P1
     * and STYLEABLE_j5.
     */
    public static final int[] STYLEABLE_z2 = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130968686,
            2130968687,
            2130968688,
            2130968762,
            2130968899,
            2130968900,
            2130969121,
            2130969227,
            2130969228,
            2130969229,
            2130969230,
            2130969231,
            2130969232,
            2130969233,
            2130969234,
            2130969235,
            2130969236,
            2130969237,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969243,
            2130969244,
            2130969245,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969262,
            2130969263,
            2130969264,
            2130969265,
            2130969266,
            2130969267,
            2130969268,
            2130969269,
            2130969270,
            2130969271,
            2130969272,
            2130969274,
            2130969275,
            2130969276,
            2130969277,
            2130969278,
            2130969279,
            2130969280,
            2130969281,
            2130969282,
            2130969285,
            2130969290,
            2130969372,
            2130969377,
            2130969383,
            2130969387
    };

    public static final int[] STYLEABLE_A2 = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968972,
            2130968977,
            2130969378,
            2130969571
    };

    public static final int[] STYLEABLE_B2 = {
            16842931,
            16842996,
            16842997,
            16843137
    };

    public static final int[] STYLEABLE_C2 = {
            2130969164,
            2130969168
    };

    public static final int[] STYLEABLE_D2 = {
            16843436,
            16843437
    };

    public static final int[] STYLEABLE_E2 = {
            2130968657,
            2130968658,
            2130968659,
            2130968660,
            2130968664
    };

    /**
     * Six consecutive values, 2130969321 to 2130969326, so the value at position p is 2130969321 +
     * p.
     */
    public static final int[] STYLEABLE_F2 = {
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969325,
            2130969326
    };

    public static final int[] STYLEABLE_G2 = {
            16843296,
            16843916,
            2130968996,
            2130969589,
            2130969590,
            2130969591,
            2130969592
    };

    public static final int[] STYLEABLE_O2 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968664,
            2130968665,
            2130968928,
            2130969007,
            2130969146,
            2130969148,
            2130969149,
            2130969150,
            2130969152,
            2130969153,
            2130969530,
            2130969555,
            2130969563,
            2130969633,
            2130969634,
            2130969795
    };

    public static final int[] STYLEABLE_j3 = {
            16842766,
            2130968767,
            2130969552,
            2130969595
    };

    /**
     * Its last value, 2130969867, is the largest literal in the class. It still sits 16,513,780
     * below Integer.MAX_VALUE (2147483647), so the literals fit a signed int without overflow or a
     * long suffix.
     */
    public static final int[] STYLEABLE_o3 = {
            16843277,
            2130968664,
            2130968955,
            2130968956,
            2130968957,
            2130968958,
            2130969449,
            2130969513,
            2130969865,
            2130969866,
            2130969867
    };

    public static final int[] STYLEABLE_y3 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969179,
            2130969191,
            2130969192,
            2130969199,
            2130969200,
            2130969205
    };

    public static final int[] STYLEABLE_J3 = {
            16843237,
            2130968745,
            2130968769,
            2130968771,
            2130968772,
            2130968773,
            2130968774,
            2130969530,
            2130969555,
            2130969563,
            2130969624,
            2130969633,
            2130969634
    };

    /**
     * Eleven entries. Its last value, 2130969835, is the sole entry of STYLEABLE_g6 and the last
     * entry of STYLEABLE_b4, whose first value, 2130968740, sits at position 5 here.
     */
    public static final int[] STYLEABLE_K3 = {
            16843015,
            2130968730,
            2130968732,
            2130968734,
            2130968735,
            2130968740,
            2130968761,
            2130968776,
            2130969024,
            2130969031,
            2130969835
    };

    public static final int[] STYLEABLE_V3 = {
            2130969625,
            2130969626
    };

    public static final int[] STYLEABLE_W3 = {
            2130968973,
            2130968975,
            2130968976,
            2130968978,
            2130969217
    };

    public static final int[] STYLEABLE_b4 = {
            2130968740,
            2130969835
    };

    public static final int[] STYLEABLE_e4 = {
            2130969555,
            2130969563
    };

    public static final int[] STYLEABLE_h4 = {
            2130969757,
            2130969758,
            2130969759,
            2130969760,
            2130969814,
            2130969815,
            2130969816
    };

    /**
     * STYLEABLE_i4 and STYLEABLE_m4 differ only at position 0, which holds 16843958 here and
     * 16842804 there. Positions 1 and 2 hold the same values in both arrays.
     */
    public static final int[] STYLEABLE_i4 = {
            16843958,
            16844159,
            2130969295
    };

    public static final int[] STYLEABLE_m4 = {
            16842804,
            16844159,
            2130969295
    };

    public static final int[] STYLEABLE_q4 = {
            2130968664,
            2130968810,
            2130969209
    };

    public static final int[] STYLEABLE_r4 = {
            2130969314,
            2130969316,
            2130969443,
            2130969642,
            2130969781
    };

    public static final int[] STYLEABLE_x4 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    /**
     * 23 entries: 13 values below 17 million at positions 0 to 12, and 10 above 2.13 billion at
     * positions 13 to 22.
     */
    public static final int[] STYLEABLE_y4 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968591,
            2130968611,
            2130968613,
            2130968628,
            2130968903,
            2130969152,
            2130969153,
            2130969451,
            2130969569,
            2130969803
    };

    public static final int[] STYLEABLE_z4 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969502,
            2130969635
    };

    /**
     * Six consecutive values, 2130969388 to 2130969393; the value at position 5 is 2130969388 + 5.
     */
    public static final int[] STYLEABLE_A4 = {
            2130969388,
            2130969389,
            2130969390,
            2130969391,
            2130969392,
            2130969393
    };

    public static final int[] STYLEABLE_B4 = {
            2130968630,
            2130968633,
            2130968983,
            2130969433,
            2130969435,
            2130969479,
            2130969506,
            2130969507,
            2130969508,
            2130969823
    };

    public static final int[] STYLEABLE_C4 = {
            2130969454,
            2130969457
    };

    public static final int[] STYLEABLE_D4 = {
            2130968637,
            2130968941,
            2130969219,
            2130969394,
            2130969434,
            2130969573
    };

    public static final int[] STYLEABLE_E4 = {
            2130968959,
            2130969220
    };

    public static final int[] STYLEABLE_F4 = {
            2130969685,
            2130969686,
            2130969687
    };

    public static final int[] STYLEABLE_G4 = {
            16843093,
            16843097,
            16843173,
            2130969317,
            2130969555
    };

    public static final int[] STYLEABLE_M4 = {
            2130968614,
            2130968664,
            2130969007,
            2130969177,
            2130969178,
            2130969183,
            2130969184,
            2130969188,
            2130969189,
            2130969190,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969214,
            2130969379
    };

    public static final int[] STYLEABLE_d5 = {
            2130969124,
            2130969186,
            2130969381,
            2130969463,
            2130969468,
            2130969470,
            2130969555,
            2130969563
    };

    /**
     * 36 entries: four smaller values at positions 0 to 3, then 32 larger ones, with 2130969555
     * and 2130969563 near the end at positions 29 and 30.
     */
    public static final int[] STYLEABLE_e5 = {
            16842931,
            16842964,
            16842973,
            16843039,
            2130968707,
            2130968975,
            2130968976,
            2130968994,
            2130969007,
            2130969124,
            2130969178,
            2130969180,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969197,
            2130969201,
            2130969203,
            2130969205,
            2130969206,
            2130969379,
            2130969555,
            2130969563,
            2130969636,
            2130969637,
            2130969638,
            2130969639,
            2130969804
    };

    public static final int[] STYLEABLE_f5 = {
            2130968807,
            2130969684
    };

    public static final int[] STYLEABLE_g5 = {
            2130968644,
            2130968980,
            2130968981,
            2130968982,
            2130969294,
            2130969368,
            2130969376,
            2130969439,
            2130969447,
            2130969459,
            2130969531,
            2130969606,
            2130969607,
            2130969608,
            2130969609,
            2130969610,
            2130969805,
            2130969806,
            2130969807
    };

    public static final int[] STYLEABLE_h5 = {
            16843126,
            16843465,
            2130969460
    };

    public static final int[] STYLEABLE_i5 = {
            2130969621
    };

    public static final int[] STYLEABLE_j5 = {
            16842972,
            16843551,
            2130969261,
            2130969434,
            2130969846
    };

    public static final int[] STYLEABLE_k5 = {
            2130969349
    };

    public static final int[] STYLEABLE_m5 = {
            2130969385,
            2130969838
    };

    public static final int[] STYLEABLE_n5 = {
            2130969462,
            2130969469
    };

    public static final int[] STYLEABLE_o5 = {
            16842948,
            16842987,
            16842993,
            2130969062,
            2130969063,
            2130969064,
            2130969065,
            2130969066,
            2130969221,
            2130969529,
            2130969601,
            2130969612
    };

    public static final int[] STYLEABLE_q5 = {
            2130969172
    };

    public static final int[] STYLEABLE_r5 = {
            2130968696
    };

    public static final int[] STYLEABLE_t5 = {
            16842804,
            16843087,
            16843088,
            2130968664,
            2130968960,
            2130968962,
            2130969007,
            2130969115,
            2130969132,
            2130969443,
            2130969633,
            2130969634,
            2130969779
    };

    /**
     * 29 entries: seven values below 17 million at positions 0 to 6, then 22 above 2.13 billion.
     */
    public static final int[] STYLEABLE_u5 = {
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968631,
            2130968632,
            2130968646,
            2130968654,
            2130968664,
            2130968812,
            2130968893,
            2130968961,
            2130969120,
            2130969124,
            2130969132,
            2130969154,
            2130969218,
            2130969509,
            2130969510,
            2130969545,
            2130969546,
            2130969547,
            2130969640,
            2130969649,
            2130969834,
            2130969847
    };

    /**
     * Ten values from 2130968923 to 2130968933, skipping 2130968928, which appears in
     * STYLEABLE_O2. From position 5 onward, the value is therefore 2130968924 + p rather than
     * 2130968923 + p.
     */
    public static final int[] STYLEABLE_v5 = {
            2130968923,
            2130968924,
            2130968925,
            2130968926,
            2130968927,
            2130968929,
            2130968930,
            2130968931,
            2130968932,
            2130968933
    };

    public static final int[] STYLEABLE_G5 = {
            2130968910,
            2130968911,
            2130968912,
            2130968913,
            2130968914,
            2130968915,
            2130968916,
            2130969555,
            2130969563,
            2130969633,
            2130969634
    };

    public static final int[] STYLEABLE_H5 = {
            16843039,
            16843040,
            16843840,
            2130968664,
            2130968691,
            2130968922,
            2130969555,
            2130969563
    };

    public static final int[] STYLEABLE_N5 = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969122,
            2130969123,
            2130969212,
            2130969213,
            2130969386,
            2130969755,
            2130969756,
            2130969761,
            2130969762,
            2130969763,
            2130969767,
            2130969768,
            2130969769,
            2130969773,
            2130969774,
            2130969775,
            2130969810,
            2130969811,
            2130969812,
            2130969817
    };

    public static final int[] STYLEABLE_O5 = {
            2130969598,
            2130969599,
            2130969600
    };

    public static final int[] STYLEABLE_P5 = {
            16843039,
            2130968612,
            2130968634,
            2130968661,
            2130968664,
            2130968665,
            2130969007,
            2130969369,
            2130969555,
            2130969563
    };

    public static final int[] STYLEABLE_a6 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969497
    };

    public static final int[] STYLEABLE_b6 = {
            16842960,
            2130968901
    };

    /**
     * The same six values as STYLEABLE_h, in the same order. Arrays.equals on the pair returns
     * true, but == does not, because each field holds its own object.
     */
    public static final int[] STYLEABLE_c6 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    public static final int[] STYLEABLE_d6 = {
            16843161
    };

    public static final int[] STYLEABLE_e6 = {
            2130968963
    };

    public static final int[] STYLEABLE_f6 = {
            16843044,
            16843045,
            16843074,
            2130969574,
            2130969605,
            2130969651,
            2130969652,
            2130969654,
            2130969764,
            2130969765,
            2130969766,
            2130969809,
            2130969819,
            2130969820
    };

    public static final int[] STYLEABLE_g6 = {
            2130969835
    };

    public static final int[] STYLEABLE_h6 = {
            16842754,
            16842994,
            16843087
    };

    /**
     * 27 values, all above 2.13 billion, from 2130969655 to 2130969683. 2130969677 and 2130969680
     * are absent, so after position 21 the plain offset 2130969655 + p no longer gives the value
     * at position p.
     */
    public static final int[] STYLEABLE_i6 = {
            2130969655,
            2130969656,
            2130969657,
            2130969658,
            2130969659,
            2130969660,
            2130969661,
            2130969662,
            2130969663,
            2130969664,
            2130969665,
            2130969666,
            2130969667,
            2130969668,
            2130969669,
            2130969670,
            2130969671,
            2130969672,
            2130969673,
            2130969674,
            2130969675,
            2130969676,
            2130969678,
            2130969679,
            2130969681,
            2130969682,
            2130969683
    };

    /**
     * 16 entries: twelve values below 17 million at positions 0 to 11, then four larger ones at
     * positions 12 to 15.
     */
    public static final int[] STYLEABLE_j6 = {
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
            16844165,
            2130969103,
            2130969112,
            2130969688,
            2130969743
    };

    public static final int[] STYLEABLE_x6 = {
            2130969738
    };

    /**
     * 74 entries at positions 0 to 73. This is the shortest array that accepts 73, the largest
     * ATTR_ value, as a position.
     */
    public static final int[] STYLEABLE_z6 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968712,
            2130968713,
            2130968714,
            2130968715,
            2130968716,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968934,
            2130968935,
            2130968936,
            2130968937,
            2130968938,
            2130968939,
            2130968942,
            2130968943,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969017,
            2130969018,
            2130969019,
            2130969020,
            2130969025,
            2130969026,
            2130969027,
            2130969028,
            2130969029,
            2130969030,
            2130969032,
            2130969033,
            2130969036,
            2130969126,
            2130969127,
            2130969128,
            2130969129,
            2130969137,
            2130969138,
            2130969139,
            2130969140,
            2130969474,
            2130969475,
            2130969476,
            2130969477,
            2130969478,
            2130969487,
            2130969488,
            2130969489,
            2130969499,
            2130969500,
            2130969501,
            2130969555,
            2130969563,
            2130969614,
            2130969615,
            2130969616,
            2130969617,
            2130969618,
            2130969619,
            2130969620,
            2130969646,
            2130969647,
            2130969648
    };

    public static final int[] STYLEABLE_U7 = {
            16842804,
            2130969021,
            2130969022
    };

    /**
     * 30 entries. Positions 5 to 10 hold the six consecutive values 2130968904 to 2130968909,
     * which also sit at positions 3 to 8 of STYLEABLE_a.
     */
    public static final int[] STYLEABLE_Y7 = {
            16842927,
            16843072,
            2130968731,
            2130968820,
            2130968821,
            2130968904,
            2130968905,
            2130968906,
            2130968907,
            2130968908,
            2130968909,
            2130969313,
            2130969315,
            2130969370,
            2130969379,
            2130969441,
            2130969442,
            2130969497,
            2130969641,
            2130969643,
            2130969644,
            2130969780,
            2130969784,
            2130969785,
            2130969786,
            2130969787,
            2130969788,
            2130969789,
            2130969791,
            2130969792
    };

    public static final int[] STYLEABLE_Z7 = {
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968664
    };

    public static final int[] STYLEABLE_a8 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969821
    };

    public static final int[] STYLEABLE_b8 = {
            16842960,
            2130968652,
            2130968897,
            2130968898,
            2130968999,
            2130969220,
            2130969431,
            2130969479,
            2130969613,
            2130969822,
            2130969824
    };

    public static final int[] STYLEABLE_c8 = {
            2130968901,
            2130969522,
            2130969523,
            2130969524,
            2130969525
    };

    public static final int[] STYLEABLE_d8 = {
            16842752,
            16842970,
            2130969464,
            2130969467,
            2130969753
    };

    public static final int[] STYLEABLE_e8 = {
            16842964,
            2130968664,
            2130968665
    };

    public static final int[] STYLEABLE_f8 = {
            16842948
    };

    /**
     * The last array built from a literal here: three values below 17 million. The fields after it
     * take their arrays from the Material library instead of building them here.
     */
    public static final int[] STYLEABLE_g8 = {
            16842960,
            16842994,
            16842995
    };

    /**
     * Assigning an array field copies only the reference, so shapeAppearance ==
     * R.styleable.ShapeAppearance holds. Any element change made through either name is visible
     * through the other, since both refer to the library's array.
     */
    public static final int[] shapeAppearance = R.styleable.ShapeAppearance;

    /**
     * Under the Android resource convention, a styleable field named Group_attr holds the position
     * of attr inside the Group array. This value is therefore an index into shapeAppearance, to be
     * used with a TypedArray obtained from that array, not from shapeStyle.
     */
    public static final int cornerFamily = R.styleable.ShapeAppearance_cornerFamily;

    /**
     * The per-corner family positions are separate slots in the same shapeAppearance array. Each
     * must be read from a TypedArray built with that array; used against any other array, the
     * position would name an unrelated slot.
     */
    public static final int cornerFamilyTopLeft = R.styleable.ShapeAppearance_cornerFamilyTopLeft;

    public static final int cornerFamilyTopRight = R.styleable.ShapeAppearance_cornerFamilyTopRight;

    public static final int cornerFamilyBottomRight = R.styleable.ShapeAppearance_cornerFamilyBottomRight;

    public static final int cornerFamilyBottomLeft = R.styleable.ShapeAppearance_cornerFamilyBottomLeft;

    /**
     * Like cornerFamily, this is a position within shapeAppearance, not a size value itself; the
     * actual size comes from reading the TypedArray at this position.
     */
    public static final int cornerSize = R.styleable.ShapeAppearance_cornerSize;

    /**
     * The four per-corner size positions sit in the same array as cornerSize. Reading them
     * requires the TypedArray for shapeAppearance, and each can be present or absent independently
     * of the shared cornerSize slot.
     */
    public static final int cornerSizeTopLeft = R.styleable.ShapeAppearance_cornerSizeTopLeft;

    public static final int cornerSizeTopRight = R.styleable.ShapeAppearance_cornerSizeTopRight;

    public static final int cornerSizeBottomRight = R.styleable.ShapeAppearance_cornerSizeBottomRight;

    public static final int cornerSizeBottomLeft = R.styleable.ShapeAppearance_cornerSizeBottomLeft;

    /**
     * A second reference to a library array, again copied by reference only. The two positions
     * below are relative to this array, not to shapeAppearance.
     */
    public static final int[] shapeStyle = R.styleable.MaterialShape;

    /**
     * A position within shapeStyle. Used against a TypedArray obtained with shapeAppearance, it
     * would read whatever happens to sit at the same index there.
     */
    public static final int shapeStyleAppearance = R.styleable.MaterialShape_shapeAppearance;

    /**
     * The overlay position, also within shapeStyle. It is read separately from
     * shapeStyleAppearance, and both require a TypedArray obtained with shapeStyle.
     */
    public static final int shapeStyleAppearanceOverlay = R.styleable.MaterialShape_shapeAppearanceOverlay;
}
