/*
 * Named color constants stored as longs, each computed once in the static initializer by
 * GraphicsUtils.packRgb from three integer components, all between 0 and 255.
 */
package unnamed;

public abstract class MaterialColors
{
    /**
     * Every field is final and gets its value only in the static block, so the first read of any
     * of them runs the whole block.
     */
    public static final long red410E0B;
    public static final long red8C1D18;
    public static final long redEC928E;
    public static final long redF2B8B5;
    public static final long redFCEEEE;
    /**
     * black is built from components 0, 0, 0 and white from 255, 255, 255.
     */
    public static final long black;
    public static final long white;
    public static final long gray272430;
    public static final long gray332E3C;
    public static final long gray494453;
    /**
     * grayF6EDFF and purpleF6EDFF are built from the same components, 246, 237, 255.
     */
    public static final long grayF6EDFF;
    public static final long slate615D67;
    public static final long slate948F9A;
    public static final long slateCAC4D0;
    public static final long purple210F48;
    public static final long purple4D3D76;
    public static final long purpleD0BCFF;
    public static final long purpleE9DDFF;
    public static final long purpleF6EDFF;
    public static final long blue0C1649;
    public static final long blue3A4376;
    public static final long blueBAC3FF;
    public static final long blueDEE0FF;
    public static final long blueF0EFFF;
    public static final long orange2E1500;
    public static final long orange6C3A03;
    public static final long orangeFFB77A;
    public static final long orangeFFDCC2;
    public static final long orangeFFEEE2;
    
    static {
        GraphicsUtils.packRgb(0, 0, 0);
        red410E0B = GraphicsUtils.packRgb(65, 14, 11);
        GraphicsUtils.packRgb(255, 255, 255);
        GraphicsUtils.packRgb(96, 20, 16);
        red8C1D18 = GraphicsUtils.packRgb(140, 29, 24);
        GraphicsUtils.packRgb(179, 38, 30);
        GraphicsUtils.packRgb(33, 7, 6);
        GraphicsUtils.packRgb(220, 54, 46);
        GraphicsUtils.packRgb(228, 105, 98);
        GraphicsUtils.packRgb(232, 126, 120);
        redEC928E = GraphicsUtils.packRgb(236, 146, 142);
        redF2B8B5 = GraphicsUtils.packRgb(242, 184, 181);
        GraphicsUtils.packRgb(245, 203, 200);
        GraphicsUtils.packRgb(249, 222, 220);
        redFCEEEE = GraphicsUtils.packRgb(252, 238, 238);
        black = GraphicsUtils.packRgb(0, 0, 0);
        white = GraphicsUtils.packRgb(255, 255, 255);
        gray272430 = GraphicsUtils.packRgb(39, 36, 48);
        gray332E3C = GraphicsUtils.packRgb(51, 46, 60);
        gray494453 = GraphicsUtils.packRgb(73, 68, 83);
        GraphicsUtils.packRgb(97, 92, 107);
        GraphicsUtils.packRgb(122, 116, 132);
        GraphicsUtils.packRgb(148, 142, 159);
        GraphicsUtils.packRgb(175, 168, 185);
        GraphicsUtils.packRgb(203, 195, 213);
        GraphicsUtils.packRgb(232, 223, 242);
        grayF6EDFF = GraphicsUtils.packRgb(246, 237, 255);
        GraphicsUtils.packRgb(0, 0, 0);
        GraphicsUtils.packRgb(29, 26, 35);
        GraphicsUtils.packRgb(255, 255, 255);
        GraphicsUtils.packRgb(50, 47, 56);
        GraphicsUtils.packRgb(73, 69, 79);
        slate615D67 = GraphicsUtils.packRgb(97, 93, 103);
        GraphicsUtils.packRgb(122, 117, 128);
        slate948F9A = GraphicsUtils.packRgb(148, 143, 154);
        GraphicsUtils.packRgb(175, 169, 181);
        slateCAC4D0 = GraphicsUtils.packRgb(202, 196, 208);
        GraphicsUtils.packRgb(231, 224, 236);
        GraphicsUtils.packRgb(245, 238, 251);
        GraphicsUtils.packRgb(0, 0, 0);
        purple210F48 = GraphicsUtils.packRgb(33, 15, 72);
        GraphicsUtils.packRgb(255, 255, 255);
        GraphicsUtils.packRgb(55, 38, 94);
        purple4D3D76 = GraphicsUtils.packRgb(77, 61, 118);
        GraphicsUtils.packRgb(102, 85, 144);
        GraphicsUtils.packRgb(127, 109, 170);
        GraphicsUtils.packRgb(153, 135, 198);
        GraphicsUtils.packRgb(180, 161, 226);
        purpleD0BCFF = GraphicsUtils.packRgb(208, 188, 255);
        purpleE9DDFF = GraphicsUtils.packRgb(233, 221, 255);
        purpleF6EDFF = GraphicsUtils.packRgb(246, 237, 255);
        GraphicsUtils.packRgb(0, 0, 0);
        blue0C1649 = GraphicsUtils.packRgb(12, 22, 73);
        GraphicsUtils.packRgb(255, 255, 255);
        GraphicsUtils.packRgb(35, 44, 94);
        blue3A4376 = GraphicsUtils.packRgb(58, 67, 118);
        GraphicsUtils.packRgb(82, 91, 144);
        GraphicsUtils.packRgb(106, 116, 170);
        GraphicsUtils.packRgb(132, 141, 198);
        GraphicsUtils.packRgb(159, 168, 226);
        blueBAC3FF = GraphicsUtils.packRgb(186, 195, 255);
        blueDEE0FF = GraphicsUtils.packRgb(222, 224, 255);
        blueF0EFFF = GraphicsUtils.packRgb(240, 239, 255);
        GraphicsUtils.packRgb(0, 0, 0);
        orange2E1500 = GraphicsUtils.packRgb(46, 21, 0);
        GraphicsUtils.packRgb(255, 255, 255);
        GraphicsUtils.packRgb(76, 39, 0);
        orange6C3A03 = GraphicsUtils.packRgb(108, 58, 3);
        GraphicsUtils.packRgb(136, 81, 27);
        GraphicsUtils.packRgb(165, 105, 49);
        GraphicsUtils.packRgb(195, 130, 72);
        GraphicsUtils.packRgb(226, 156, 95);
        orangeFFB77A = GraphicsUtils.packRgb(255, 183, 122);
        orangeFFDCC2 = GraphicsUtils.packRgb(255, 220, 194);
        orangeFFEEE2 = GraphicsUtils.packRgb(255, 238, 226);
    }
}
