/*
 * Holds a fixed table of named int values and named int arrays for other code to read through
 * static field access. There are no methods and no state besides these fields. The scalar fields
 * are compile-time constants, so javac copies each value into any class that reads it. The arrays
 * are built once when this class is initialized, and the same array objects are then handed to
 * every reader. Every array lists distinct values in strictly ascending order, and one value may
 * appear in several arrays and under several scalar names.
 */
package app.resources;

/**
 * Declared abstract, so new ResourceIdTable() does not compile and members are read as
 * ResourceIdTable.NAME. Abstract does not stop a subclass from being declared, and a subclass
 * would expose the same names.
 */
public abstract class ResourceIdTable {
	/**
	 * Each scalar here is a static final int with a literal initializer, which makes it a constant
	 * variable: its value is inlined at every use site, and reading it does not trigger
	 * initialization of this class. A changed value therefore reaches only the code that is
	 * recompiled afterwards.
	 */
	public static final int RES_A = 3;
	/**
	 * Uppercase names ending in 0 run from 29 at RES_A0 to 37 at RES_I0, one per letter,
	 * continuing the lowercase run that ends at 28 with RES_z0.
	 */
	public static final int RES_A0 = 29;
	/**
	 * Values are not unique across names: RES_A2 and RES_B both equal 4, so a value alone cannot
	 * be mapped back to one constant.
	 */
	public static final int RES_A2 = 4;
	/**
	 * RES_A3 shares 0 with RES_C1, RES_D2, RES_D4 and many more. Two equal constants used as case
	 * labels of one switch are a compile error, so a switch over these names can only mix names
	 * whose values differ.
	 */
	public static final int RES_A3 = 0;
	public static final int RES_A4 = 8;
	/**
	 * Uppercase names ending in 5 climb by one per letter from 13 at RES_A5 to 38 at RES_Z5, that
	 * is 13 plus 25. The lowercase run from RES_o5 to RES_z5 covers 1 to 12 just below it.
	 */
	public static final int RES_A5 = 13;
	/**
	 * Uppercase names ending in 6 run from 67 at RES_A6 to 74 at RES_H6, above the lowercase run
	 * that ends at 66. RES_J6, RES_K6 and RES_L6 then restart at 0, 1 and 2.
	 */
	public static final int RES_A6 = 67;
	public static final int RES_B = 4;
	public static final int RES_B0 = 30;
	public static final int RES_B2 = 5;
	public static final int RES_B3 = 1;
	public static final int RES_B4 = 9;
	public static final int RES_B5 = 14;
	public static final int RES_B6 = 68;
	public static final int RES_C = 5;
	public static final int RES_C0 = 31;
	public static final int RES_C1 = 0;
	public static final int RES_C3 = 2;
	public static final int RES_C5 = 15;
	public static final int RES_C6 = 69;
	public static final int RES_D = 6;
	public static final int RES_D0 = 32;
	public static final int RES_D1 = 1;
	public static final int RES_D2 = 0;
	public static final int RES_D3 = 3;
	public static final int RES_D4 = 0;
	public static final int RES_D5 = 16;
	public static final int RES_D6 = 70;
	public static final int RES_E = 7;
	public static final int RES_E0 = 33;
	public static final int RES_E1 = 2;
	public static final int RES_E2 = 2;
	public static final int RES_E4 = 1;
	public static final int RES_E5 = 17;
	public static final int RES_E6 = 71;
	public static final int RES_F = 8;
	public static final int RES_F0 = 34;
	public static final int RES_F2 = 4;
	public static final int RES_F3 = 0;
	public static final int RES_F4 = 2;
	public static final int RES_F5 = 18;
	public static final int RES_F6 = 72;
	public static final int RES_G = 9;
	public static final int RES_G0 = 35;
	public static final int RES_G2 = 7;
	public static final int RES_G3 = 1;
	public static final int RES_G4 = 3;
	public static final int RES_G5 = 19;
	public static final int RES_G6 = 73;
	public static final int RES_H = 10;
	public static final int RES_H0 = 36;
	public static final int RES_H1 = 0;
	public static final int RES_H4 = 4;
	public static final int RES_H5 = 20;
	public static final int RES_H6 = 74;
	public static final int RES_I = 11;
	public static final int RES_I0 = 37;
	public static final int RES_I1 = 1;
	public static final int RES_I2 = 1;
	public static final int RES_I3 = 0;
	public static final int RES_I4 = 5;
	public static final int RES_I5 = 21;
	public static final int RES_J = 12;
	/**
	 * RES_J0 is 39, not 38: the run of names ending in 0 skips 38 here, so from this point the
	 * values no longer follow the letters one for one.
	 */
	public static final int RES_J0 = 39;
	public static final int RES_J1 = 2;
	public static final int RES_J2 = 2;
	public static final int RES_J3 = 1;
	public static final int RES_J4 = 6;
	public static final int RES_J5 = 22;
	public static final int RES_J6 = 0;
	public static final int RES_K = 13;
	public static final int RES_K0 = 40;
	public static final int RES_K1 = 3;
	public static final int RES_K2 = 3;
	public static final int RES_K4 = 9;
	public static final int RES_K5 = 23;
	public static final int RES_K6 = 1;
	public static final int RES_L = 14;
	public static final int RES_L0 = 41;
	public static final int RES_L1 = 4;
	public static final int RES_L2 = 4;
	public static final int RES_L3 = 0;
	public static final int RES_L4 = 10;
	public static final int RES_L5 = 24;
	public static final int RES_L6 = 2;
	public static final int RES_M = 15;
	public static final int RES_M2 = 5;
	public static final int RES_M3 = 1;
	public static final int RES_M5 = 25;
	public static final int RES_N = 16;
	public static final int RES_N2 = 7;
	public static final int RES_N4 = 2;
	public static final int RES_N5 = 26;
	public static final int RES_O = 17;
	public static final int RES_O0 = 0;
	public static final int RES_O2 = 8;
	public static final int RES_O4 = 3;
	public static final int RES_O5 = 27;
	public static final int RES_P = 18;
	public static final int RES_P0 = 1;
	public static final int RES_P2 = 9;
	public static final int RES_P3 = 0;
	public static final int RES_P4 = 4;
	public static final int RES_P5 = 28;
	public static final int RES_Q = 19;
	public static final int RES_Q0 = 2;
	public static final int RES_Q1 = 0;
	public static final int RES_Q2 = 10;
	public static final int RES_Q3 = 1;
	public static final int RES_Q4 = 5;
	public static final int RES_Q5 = 29;
	public static final int RES_R = 20;
	public static final int RES_R0 = 3;
	public static final int RES_R1 = 1;
	public static final int RES_R3 = 2;
	public static final int RES_R4 = 6;
	public static final int RES_R5 = 30;
	public static final int RES_S = 21;
	public static final int RES_S0 = 4;
	public static final int RES_S1 = 2;
	public static final int RES_S2 = 0;
	public static final int RES_S3 = 3;
	public static final int RES_S5 = 31;
	public static final int RES_T = 22;
	public static final int RES_T1 = 3;
	public static final int RES_T2 = 1;
	public static final int RES_T3 = 4;
	public static final int RES_T5 = 32;
	/**
	 * RES_U is 24, skipping 23 after RES_T at 22. The plain uppercase run that started at 3 with
	 * RES_A stops here, and RES_W, RES_Y and RES_Z fall back to 0, 0 and 1.
	 */
	public static final int RES_U = 24;
	public static final int RES_U0 = 0;
	public static final int RES_U1 = 4;
	public static final int RES_U2 = 2;
	public static final int RES_U5 = 33;
	public static final int RES_V0 = 1;
	public static final int RES_V1 = 5;
	public static final int RES_V2 = 3;
	public static final int RES_V3 = 0;
	public static final int RES_V4 = 0;
	public static final int RES_V5 = 34;
	public static final int RES_W = 0;
	public static final int RES_W1 = 6;
	public static final int RES_W2 = 4;
	public static final int RES_W3 = 1;
	public static final int RES_W4 = 1;
	public static final int RES_W5 = 35;
	public static final int RES_X0 = 0;
	public static final int RES_X2 = 5;
	public static final int RES_X3 = 2;
	public static final int RES_X4 = 2;
	public static final int RES_X5 = 36;
	public static final int RES_Y = 0;
	public static final int RES_Y0 = 1;
	public static final int RES_Y1 = 0;
	public static final int RES_Y2 = 6;
	public static final int RES_Y4 = 3;
	public static final int RES_Y5 = 37;
	public static final int RES_Z = 1;
	public static final int RES_Z0 = 2;
	public static final int RES_Z1 = 1;
	public static final int RES_Z2 = 7;
	public static final int RES_Z4 = 4;
	public static final int RES_Z5 = 38;
	/**
	 * Lowercase names ending in 0 run from 3 at RES_a0 to 28 at RES_z0, one per letter.
	 */
	public static final int RES_a0 = 3;
	public static final int RES_a2 = 2;
	public static final int RES_a3 = 8;
	public static final int RES_a4 = 0;
	public static final int RES_a5 = 5;
	public static final int RES_a6 = 39;
	public static final int RES_b0 = 4;
	public static final int RES_b2 = 3;
	public static final int RES_b3 = 9;
	public static final int RES_b4 = 1;
	public static final int RES_b5 = 6;
	public static final int RES_b6 = 40;
	public static final int RES_c0 = 5;
	public static final int RES_c2 = 4;
	public static final int RES_c4 = 2;
	public static final int RES_c5 = 7;
	public static final int RES_c6 = 41;
	public static final int RES_d0 = 6;
	public static final int RES_d2 = 5;
	public static final int RES_d3 = 0;
	public static final int RES_d4 = 3;
	public static final int RES_d5 = 8;
	public static final int RES_d6 = 42;
	public static final int RES_e0 = 7;
	public static final int RES_e2 = 6;
	public static final int RES_e3 = 1;
	public static final int RES_e4 = 4;
	public static final int RES_e5 = 9;
	public static final int RES_e6 = 43;
	public static final int RES_f = 1;
	public static final int RES_f0 = 8;
	public static final int RES_f1 = 0;
	public static final int RES_f2 = 7;
	public static final int RES_f3 = 2;
	public static final int RES_f6 = 44;
	public static final int RES_g = 2;
	public static final int RES_g0 = 9;
	public static final int RES_g1 = 1;
	public static final int RES_g2 = 8;
	public static final int RES_g3 = 3;
	public static final int RES_g5 = 0;
	public static final int RES_g6 = 45;
	public static final int RES_h = 3;
	public static final int RES_h0 = 10;
	public static final int RES_h2 = 9;
	public static final int RES_h3 = 4;
	public static final int RES_h6 = 46;
	public static final int RES_i = 4;
	public static final int RES_i0 = 11;
	public static final int RES_i1 = 0;
	public static final int RES_i2 = 10;
	public static final int RES_i3 = 5;
	public static final int RES_i6 = 47;
	public static final int RES_j = 5;
	public static final int RES_j0 = 12;
	public static final int RES_j1 = 1;
	public static final int RES_j2 = 11;
	public static final int RES_j3 = 6;
	public static final int RES_j6 = 48;
	public static final int RES_k = 6;
	public static final int RES_k0 = 13;
	public static final int RES_k1 = 2;
	public static final int RES_k2 = 12;
	public static final int RES_k3 = 7;
	public static final int RES_k4 = 0;
	public static final int RES_k6 = 49;
	public static final int RES_l = 7;
	public static final int RES_l0 = 14;
	public static final int RES_l1 = 3;
	public static final int RES_l2 = 13;
	/**
	 * RES_l3 jumps to 11 after RES_k3 at 7. The values 8, 9 and 10 for this suffix appear later as
	 * RES_v3, RES_w3 and RES_x3, while RES_a3 and RES_b3 also hold 8 and 9.
	 */
	public static final int RES_l3 = 11;
	public static final int RES_l5 = 0;
	public static final int RES_l6 = 50;
	public static final int RES_m = 8;
	public static final int RES_m0 = 15;
	public static final int RES_m1 = 4;
	public static final int RES_m2 = 14;
	public static final int RES_m3 = 12;
	public static final int RES_m6 = 51;
	public static final int RES_n = 9;
	public static final int RES_n0 = 16;
	public static final int RES_n1 = 5;
	public static final int RES_n2 = 15;
	public static final int RES_n5 = 0;
	public static final int RES_n6 = 52;
	public static final int RES_o = 10;
	public static final int RES_o0 = 17;
	public static final int RES_o1 = 6;
	public static final int RES_o2 = 16;
	public static final int RES_o3 = 0;
	public static final int RES_o4 = 0;
	public static final int RES_o5 = 1;
	public static final int RES_o6 = 53;
	public static final int RES_p = 11;
	public static final int RES_p0 = 18;
	public static final int RES_p1 = 7;
	public static final int RES_p2 = 17;
	public static final int RES_p3 = 1;
	public static final int RES_p5 = 2;
	public static final int RES_p6 = 54;
	public static final int RES_q = 12;
	public static final int RES_q0 = 19;
	public static final int RES_q1 = 8;
	public static final int RES_q2 = 18;
	public static final int RES_q3 = 2;
	public static final int RES_q5 = 3;
	public static final int RES_q6 = 55;
	public static final int RES_r = 13;
	public static final int RES_r0 = 20;
	public static final int RES_r1 = 9;
	public static final int RES_r2 = 19;
	public static final int RES_r3 = 3;
	public static final int RES_r5 = 4;
	public static final int RES_r6 = 56;
	public static final int RES_s = 14;
	public static final int RES_s0 = 21;
	public static final int RES_s1 = 10;
	/**
	 * RES_s2 is 21, leaving 20 unused in the lowercase run ending in 2, which goes from 2 at
	 * RES_a2 to 23 at RES_u2.
	 */
	public static final int RES_s2 = 21;
	public static final int RES_s3 = 4;
	public static final int RES_s4 = 0;
	public static final int RES_s5 = 5;
	public static final int RES_s6 = 57;
	public static final int RES_t = 15;
	public static final int RES_t0 = 22;
	public static final int RES_t1 = 11;
	public static final int RES_t2 = 22;
	public static final int RES_t3 = 6;
	public static final int RES_t4 = 1;
	public static final int RES_t5 = 6;
	public static final int RES_t6 = 58;
	public static final int RES_u0 = 23;
	public static final int RES_u1 = 12;
	public static final int RES_u2 = 23;
	public static final int RES_u3 = 7;
	public static final int RES_u4 = 2;
	public static final int RES_u5 = 7;
	public static final int RES_u6 = 59;
	public static final int RES_v0 = 24;
	/**
	 * RES_v1 is 15 after RES_u1 at 12, so no name ending in 1 holds 13 or 14.
	 */
	public static final int RES_v1 = 15;
	public static final int RES_v3 = 8;
	public static final int RES_v4 = 3;
	public static final int RES_v5 = 8;
	public static final int RES_v6 = 60;
	public static final int RES_w0 = 25;
	public static final int RES_w1 = 16;
	public static final int RES_w2 = 0;
	public static final int RES_w3 = 9;
	public static final int RES_w4 = 4;
	public static final int RES_w5 = 9;
	public static final int RES_w6 = 61;
	public static final int RES_x = 0;
	public static final int RES_x0 = 26;
	public static final int RES_x2 = 1;
	public static final int RES_x3 = 10;
	public static final int RES_x4 = 5;
	public static final int RES_x5 = 10;
	public static final int RES_x6 = 62;
	public static final int RES_y = 1;
	public static final int RES_y0 = 27;
	public static final int RES_y1 = 0;
	public static final int RES_y2 = 2;
	public static final int RES_y4 = 6;
	public static final int RES_y5 = 11;
	/**
	 * RES_y6 is 65 after RES_x6 at 62, so 63 and 64 are skipped before RES_z6 at 66 and RES_A6 at
	 * 67.
	 */
	public static final int RES_y6 = 65;
	public static final int RES_z = 2;
	public static final int RES_z0 = 28;
	public static final int RES_z2 = 3;
	public static final int RES_z4 = 7;
	public static final int RES_z5 = 12;
	public static final int RES_z6 = 66;
	
	/**
	 * Unlike the scalars, these arrays are not constant variables: the static initializer creates
	 * them, so the first read of any array field initializes the class. final fixes only the
	 * reference, not the elements, so an assignment to an element through any reference would
	 * change what every other reader sees. RES_ARRAY_a has 9 entries, indices 0 to 8.
	 */
	public static final int[] RES_ARRAY_a = {
		16842964, 16843919, 16844096, 2130969048, 2130969081, 2130969390, 2130969391, 2130969392, 
		2130969801};
	
	/**
	 * Each array is strictly ascending with no repeated entry, which is the order
	 * java.util.Arrays.binarySearch needs; an entry added out of place would make such a search
	 * give wrong answers. RES_ARRAY_b has 4 entries, indices 0 to 3.
	 */
	public static final int[] RES_ARRAY_b = {
		2130969792, 2130969793, 2130969797, 2130969798};
	
	/**
	 * Three consecutive values, indices 0 to 2.
	 */
	public static final int[] RES_ARRAY_c = {
		2130969385, 2130969386, 2130969387};
	
	/**
	 * Array values fall into two bands, 16842754 to 16844159 and 2130968613 to 2130970086.
	 * Ascending order puts any lower-band entries first, as in RES_ARRAY_a. This array has 28
	 * entries, indices 0 to 27, all from the upper band.
	 */
	public static final int[] RES_ARRAY_d = {
		2130968647, 2130968659, 2130968669, 2130968670, 2130968671, 
		2130968672, 2130968673, 2130968674, 2130968676, 2130968677, 2130968678, 2130968679, 
		2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 
		2130969217, 2130969218, 2130969304, 2130969481, 2130969486, 2130969570, 2130969572, 
		2130970051, 2130970052};
	
	/**
	 * 16 entries; only the first, 16843065, comes from the lower band.
	 */
	public static final int[] RES_ARRAY_e = {
		16843065, 2130969202, 2130969242, 2130969245, 2130969250, 2130969497, 
		2130969734, 2130969736, 2130970011, 2130970014, 2130970031, 2130970061, 2130970067, 
		2130970069, 2130970070, 2130970071};
	
	/**
	 * 17 entries. 2130969048 appears here and in RES_ARRAY_a, RES_ARRAY_d1, RES_ARRAY_h1,
	 * RES_ARRAY_X1, RES_ARRAY_g4, RES_ARRAY_i4, RES_ARRAY_p4 and RES_ARRAY_U4, each as its own
	 * literal, so editing it in one array leaves the others unchanged.
	 */
	public static final int[] RES_ARRAY_u = {
		2130968619, 2130968667, 2130969048, 2130969115, 2130969116, 2130969117, 
		2130969118, 2130969119, 2130969120, 2130969121, 2130969206, 2130969492, 2130969562, 
		2130969586, 2130969588, 2130969589, 2130969660};
	
	/**
	 * 5 entries ending with 2130969689 and 2130969700, a pair that recurs in many arrays and forms
	 * the whole of RES_ARRAY_H3.
	 */
	public static final int[] RES_ARRAY_v = {
		16843072, 2130968907, 2130969265, 2130969689, 2130969700};
	
	/**
	 * 25 entries; its first five values are also the first five of RES_ARRAY_M4.
	 */
	public static final int[] RES_ARRAY_w = {
		16843039, 16843040, 16843840, 2130968667, 2130968693, 2130968694, 2130968695,
		2130968696, 2130968697, 2130968698, 2130968700, 2130968701, 2130968702, 2130968703, 
		2130969191, 2130969419, 2130969420, 2130969421, 2130969586, 2130969588, 2130969589, 
		2130969593, 2130969689, 2130969700, 2130969733};
	
	/**
	 * 11 consecutive values, 2130968753 to 2130968763, indices 0 to 10. int [] with a space is the
	 * same type as int[].
	 */
	public static final int [] RES_ARRAY_V = {
		2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 
		2130968759, 2130968760, 2130968761, 2130968762, 2130968763};
	
	/**
	 * 42 entries, indices 0 to 41; the first seven come from the lower band.
	 */
	public static final int[] RES_ARRAY_X = {
		16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968774, 
		2130968775, 2130968779, 2130968780, 2130968783, 2130968784, 2130968785, 2130968787, 
		2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968798, 
		2130968799, 2130968800, 2130968802, 2130968818, 2130968819, 2130968820, 2130968821, 
		2130968822, 2130968823, 2130968824, 2130969067, 2130969203, 2130969221, 2130969227, 
		2130969662, 2130969689, 2130969700, 2130969742, 2130969931, 2130969946};
	
	/**
	 * 7 entries; 2130969686 and 2130969757 also appear in RES_ARRAY_C2.
	 */
	public static final int[] RES_ARRAY_M0 = {
		2130968773, 2130968794, 2130968795, 2130968796, 2130969686, 2130969755, 
		2130969757};
	
	/**
	 * 5 entries; 2130969249 also appears in RES_ARRAY_M1.
	 */
	public static final int[] RES_ARRAY_N0 = {
		2130969241, 2130969244, 2130969246, 2130969248, 2130969249};
	
	/**
	 * 2 entries. The values between them, 2130968815 and 2130968816, appear in RES_ARRAY_W0 and
	 * RES_ARRAY_Y3.
	 */
	public static final int[] RES_ARRAY_T0 = {
		2130968814, 2130968817};
	
	/**
	 * 3 entries; the middle value 2130969453 is the single entry of RES_ARRAY_j4.
	 */
	public static final int[] RES_ARRAY_W0 = {
		2130968815, 2130969453, 2130969687};
	
	/**
	 * 33 entries, indices 0 to 32, including the eleven consecutive values 2130969092 to
	 * 2130969102.
	 */
	public static final int[] RES_ARRAY_a1 = {
		2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968947, 
		2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 
		2130969099, 2130969100, 2130969101, 2130969102, 2130969114, 2130969185, 2130969485, 
		2130969669, 2130969671, 2130969802, 2130969814, 2130969816, 2130969981, 2130969983, 
		2130969984, 2130969991, 2130969992, 2130969995, 2130969998};
	
	public static final int[] RES_ARRAY_b1 = {
		2130969315, 2130969316};
	
	/**
	 * 3 entries, all of which also appear in RES_ARRAY_w.
	 */
	public static final int[] RES_ARRAY_c1 = {
		2130968667, 2130969586, 2130969593};
	
	/**
	 * 7 entries, indices 0 to 6.
	 */
	public static final int[] RES_ARRAY_d1 = {
		2130968829, 2130969048, 2130969104, 2130969105, 2130969203, 2130969742, 
		2130969747};
	
	/**
	 * 2 entries; RES_ARRAY_x1 holds only the first of them.
	 */
	public static final int[] RES_ARRAY_e1 = {
		2130968691, 2130968692};
	
	/**
	 * 17 entries. It starts with the lower-band value 16842766, which also opens RES_ARRAY_v2,
	 * RES_ARRAY_C2, RES_ARRAY_S4 and RES_ARRAY_m5.
	 */
	public static final int[] RES_ARRAY_h1 = {
		16842766, 2130968667, 2130968668, 2130968707, 2130969048, 2130969067, 
		2130969122, 2130969123, 2130969203, 2130969219, 2130969483, 2130969636, 2130969662, 
		2130969689, 2130969700, 2130969742, 2130970046};
	
	/**
	 * One entry, so index 0 is the only valid index; reading index 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] RES_ARRAY_x1 = {
		2130968691};
	
	/**
	 * 5 entries; its last four are the first four of RES_ARRAY_F1.
	 */
	public static final int[] RES_ARRAY_z1 = {
		2130968667, 2130969417, 2130969419, 2130969420, 2130969421};
	
	public static final int[] RES_ARRAY_A1 = {
		2130969214, 2130969395};
	
	public static final int[] RES_ARRAY_B1 = {
		16843017, 16843264, 2130969187};
	
	/**
	 * 9 entries, indices 0 to 8.
	 */
	public static final int[] RES_ARRAY_F1 = {
		2130969417, 2130969419, 2130969420, 2130969421, 2130969586, 2130969588, 
		2130969589, 2130969591, 2130969593};
	
	public static final int[] RES_ARRAY_G1 = {
		2130969240, 2130969247, 2130970027, 2130970029, 2130970030};
	
	public static final int[] RES_ARRAY_M1 = {
		2130968914, 2130968915, 2130968930, 2130969245, 2130969249};
	
	/**
	 * 5 entries: the four consecutive values 2130968660 to 2130968663, then 2130968667.
	 */
	public static final int[] RES_ARRAY_N1 = {
		2130968660, 2130968661, 2130968662, 2130968663, 2130968667};
	
	/**
	 * 6 consecutive values, 2130969422 to 2130969427.
	 */
	public static final int[] RES_ARRAY_O1 = {
		2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427};
	
	public static final int[] RES_ARRAY_P1 = {
		16843296, 16843916, 2130969038, 2130969750, 2130969751, 2130969752, 2130969753};
	
	/**
	 * 24 entries; the lower-band run 16843191 to 16843194 also opens RES_ARRAY_R2.
	 */
	public static final int[] RES_ARRAY_X1 = {
		16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 
		2130968668, 2130968957, 2130969048, 2130969220, 2130969222, 2130969224, 2130969225, 
		2130969228, 2130969229, 2130969580, 2130969662, 2130969689, 2130969700, 2130969805, 
		2130969806, 2130969997};
	
	/**
	 * 6 entries. Every value except 2130968740 also appears in RES_ARRAY_C2 below.
	 */
	public static final int[] RES_ARRAY_v2 = {
		16842766, 16843027, 2130968740, 2130969253, 2130969689, 2130969700};
	
	public static final int[] RES_ARRAY_C2 = {
		16842766, 16843027, 2130968772, 2130969253, 2130969686, 2130969689, 
		2130969700, 2130969757};
	
	/**
	 * 11 entries. Its last value, 2130970086, is the largest in the table and still 16513561 below
	 * Integer.MAX_VALUE of 2147483647.
	 */
	public static final int[] RES_ARRAY_H2 = {
		16843277, 2130968667, 2130968985, 2130968986, 2130968987, 2130968988, 2130969569, 
		2130969647, 2130970084, 2130970085, 2130970086};
	
	public static final int[] RES_ARRAY_R2 = {
		16843191, 16843192, 16843193, 16843194, 2130969262, 2130969276, 2130969277, 
		2130969284, 2130969285, 2130969290};
	
	/**
	 * 13 entries, indices 0 to 12.
	 */
	public static final int[] RES_ARRAY_c3 = {
		16843237, 2130968748, 2130968774, 2130968776, 2130968777, 2130968778, 2130968779, 
		2130969662, 2130969689, 2130969700, 2130969794, 2130969805, 2130969806};
	
	/**
	 * 11 entries; both values of RES_ARRAY_E3 and the single value of RES_ARRAY_h5 are among them.
	 */
	public static final int[] RES_ARRAY_n3 = {
		16843015, 2130968732, 2130968734, 2130968736, 2130968737, 2130968743, 2130968764, 
		2130968781, 2130969070, 2130969077, 2130970048};
	
	public static final int[] RES_ARRAY_y3 = {
		2130969795, 2130969796};
	
	public static final int[] RES_ARRAY_z3 = {
		2130969010, 2130969015, 2130969016, 2130969018, 2130969306};
	
	public static final int[] RES_ARRAY_E3 = {
		2130968743, 2130970048};
	
	public static final int[] RES_ARRAY_H3 = {
		2130969689, 2130969700};
	
	public static final int[] RES_ARRAY_K3 = {
		2130968984, 2130969804};
	
	/**
	 * 7 entries: 2130969956 to 2130969959, then 2130970016 to 2130970018.
	 */
	public static final int[] RES_ARRAY_N3 = {
		2130969956, 2130969957, 2130969958, 2130969959, 2130970016, 2130970017, 
		2130970018};
	
	/**
	 * 5 entries. 16844159 is the largest lower-band value, and RES_ARRAY_U3 ends with the same
	 * last two values.
	 */
	public static final int[] RES_ARRAY_O3 = {
		16843958, 16844144, 16844159, 2130969183, 2130969394};
	
	public static final int[] RES_ARRAY_U3 = {
		16842804, 16844159, 2130969394};
	
	public static final int[] RES_ARRAY_Y3 = {
		2130968667, 2130968816, 2130969295};
	
	public static final int[] RES_ARRAY_Z3 = {
		2130969414, 2130969416, 2130969562, 2130969815, 2130969982};
	
	/**
	 * 12 entries. It is the only array holding 2130969689 without 2130969700.
	 */
	public static final int[] RES_ARRAY_f4 = {
		16843093, 16843097, 16843173, 2130969082, 2130969083, 2130969084, 2130969085, 
		2130969086, 2130969089, 2130969103, 2130969418, 2130969689};
	
	/**
	 * 24 entries, indices 0 to 23.
	 */
	public static final int[] RES_ARRAY_g4 = {
		2130968615, 2130968667, 2130969048, 2130969215, 2130969216, 2130969223, 2130969260, 
		2130969261, 2130969263, 2130969266, 2130969268, 2130969269, 2130969273, 2130969274, 
		2130969275, 2130969287, 2130969288, 2130969289, 2130969290, 2130969299, 2130969300, 
		2130969303, 2130969489, 2130969491};
	
	public static final int[] RES_ARRAY_h4 = {
		2130968828, 2130968939, 2130969081, 2130969088, 2130969090, 2130969091, 2130969195, 
		2130969196, 2130969271, 2130969283, 2130969493, 2130969586, 2130969591, 2130969593, 
		2130969673, 2130969689, 2130969700, 2130969812};
	
	/**
	 * 38 entries, many shared with RES_ARRAY_g4, such as 2130969268 and 2130969269.
	 */
	public static final int[] RES_ARRAY_i4 = {
		16842931, 16842964, 16842973, 16843039, 2130968710, 2130969015, 2130969016, 2130969036, 
		2130969048, 2130969064, 2130969195, 2130969261, 2130969264, 2130969267, 2130969268, 
		2130969269, 2130969270, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 
		2130969280, 2130969281, 2130969282, 2130969286, 2130969288, 2130969290, 2130969291, 
		2130969491, 2130969689, 2130969700, 2130969790, 2130969808, 2130969809, 2130969810, 
		2130969811, 2130970006};
	
	/**
	 * One entry; like the other single-entry arrays, only index 0 is valid.
	 */
	public static final int[] RES_ARRAY_j4 = {
		2130969453};
	
	public static final int[] RES_ARRAY_l4 = {
		2130969498, 2130970050};
	
	public static final int[] RES_ARRAY_m4 = {
		2130969254};
	
	public static final int[] RES_ARRAY_n4 = {
		2130968699};
	
	/**
	 * 17 entries, indices 0 to 16.
	 */
	public static final int[] RES_ARRAY_p4 = {
		16842804, 16843039, 16843087, 16843088, 2130968667, 2130968990, 2130968992, 
		2130969048, 2130969186, 2130969204, 2130969390, 2130969391, 2130969562, 2130969805, 
		2130969806, 2130969928, 2130969980};
	
	/**
	 * 29 entries, indices 0 to 28; the first seven come from the lower band.
	 */
	public static final int[] RES_ARRAY_q4 = {
		16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968636, 
		2130968637, 2130968650, 2130968657, 2130968667, 2130968818, 2130968906, 2130968991, 
		2130969192, 2130969195, 2130969204, 2130969230, 2130969307, 2130969643, 2130969644, 
		2130969674, 2130969675, 2130969676, 2130969813, 2130969823, 2130970047, 2130970059};
	
	/**
	 * 10 entries covering 2130968952 to 2130968962 except 2130968957, a value that appears in
	 * RES_ARRAY_X1.
	 */
	public static final int[] RES_ARRAY_r4 = {
		2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968958, 2130968959, 
		2130968960, 2130968961, 2130968962};
	
	public static final int[] RES_ARRAY_C4 = {
		2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 
		2130969689, 2130969700, 2130969805, 2130969806};
	
	/**
	 * 8 entries, indices 0 to 7.
	 */
	public static final int[] RES_ARRAY_M4 = {
		16843039, 16843040, 16843840, 2130968667, 2130968693, 2130968951, 2130969689, 
		2130969700};
	
	/**
	 * 41 entries, indices 0 to 40; six come from the lower band.
	 */
	public static final int[] RES_ARRAY_S4 = {
		16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968765, 2130969193, 
		2130969194, 2130969298, 2130969301, 2130969499, 2130969953, 2130969954, 2130969955, 
		2130969960, 2130969961, 2130969962, 2130969966, 2130969967, 2130969968, 2130969969, 
		2130969970, 2130969974, 2130969975, 2130969976, 2130969977, 2130970011, 2130970012, 
		2130970013, 2130970015, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 
		2130970024, 2130970025, 2130970026, 2130970028, 2130970030};
	
	public static final int[] RES_ARRAY_T4 = {
		2130969760, 2130969761, 2130969762};
	
	public static final int[] RES_ARRAY_U4 = {
		16843039, 2130968613, 2130968640, 2130968664, 2130968667, 2130968668, 2130969048, 
		2130969479, 2130969689, 2130969700};
	
	/**
	 * One entry, so index 0 only.
	 */
	public static final int[] RES_ARRAY_f5 = {
		2130970073};
	
	public static final int[] RES_ARRAY_h5 = {
		2130970048};
	
	/**
	 * 3 entries, all from the lower band; it is the only array with no upper-band value.
	 */
	public static final int[] RES_ARRAY_i5 = {
		16842754, 16842994, 16843087};
	
	/**
	 * 27 entries covering 2130969836 to 2130969864 except 2130969858 and 2130969861.
	 */
	public static final int[] RES_ARRAY_j5 = {
		2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 
		2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 
		2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 
		2130969856, 2130969857, 2130969859, 2130969860, 2130969862, 2130969863, 2130969864};
	
	public static final int[] RES_ARRAY_k5 = {
		2130969936};
	
	/**
	 * 75 entries, indices 0 to 74, making this the longest array in the table; its lower-band
	 * values occupy indices 0 to 6.
	 */
	public static final int[] RES_ARRAY_m5 = {
		16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
		2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720,
		2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968963,
		2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968971,
		2130968972, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
		2130969061, 2130969062, 2130969063, 2130969071, 2130969072, 2130969073,
		2130969074, 2130969075, 2130969076, 2130969078, 2130969079, 2130969087,
		2130969198, 2130969199, 2130969200, 2130969201, 2130969207, 2130969208,
		2130969209, 2130969210, 2130969211, 2130969597, 2130969598, 2130969599,
		2130969600, 2130969601, 2130969612, 2130969613, 2130969614, 2130969632,
		2130969633, 2130969634, 2130969689, 2130969700, 2130969783, 2130969784,
		2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969820,
		2130969821, 2130969822};
	
	/**
	 * 3 entries, one lower-band value followed by two consecutive upper-band values.
	 */
	public static final int[] RES_ARRAY_I6 = {
		16842804, 2130969065, 2130969066};
	
	/**
	 * 9 entries; its lower-band values occupy indices 0 to 6.
	 */
	public static final int[] RES_ARRAY_M6 = {
		16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 
		2130968667, 2130969741};
}
