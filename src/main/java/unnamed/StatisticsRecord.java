/*
 * Plain mutable record with no behaviour, made of int counters, long timestamps, double values and
 * levels, and seven Series references. All fields are public, so callers fill and read them
 * directly. Nothing here initialises them, so each starts at 0, 0.0 or null until assigned, and
 * their meaning is set entirely by the code that writes them.
 */
package unnamed;

public final class StatisticsRecord {
    public int countA;
    public double valueA0;
    public int countB;
    public double valueB0;
    public int countC;
    public double valueC0;
    public int countD;
    public double valueD0;
    public int countE;
    public double valueE0;
    /**
     * Unlike its int neighbours, timestampF is a long, so it can hold values beyond int range.
     */
    public long timestampF;
    public double valueF0;
    public int countG;
    public double valueG0;
    public int countH;
    public double valueH0;
    public int countI;
    public double valueI0;
    public int countJ;
    public double valueJ0;
    public int countK;
    public double valueK0;
    public int countL;
    public double valueL0;
    public double valueM;
    public double valueM0;
    public double valueN;
    public double valueN0;
    public int countO;
    public double valueO0;
    public double valueP;
    public double valueP0;
    public double valueQ;
    public double valueQ0;
    public double valueR;
    public double valueR0;
    public double valueS;
    public double valueS0;
    public double valueT;
    public double valueT0;
    public double valueU;
    public double valueU0;
    public double valueV;
    public double valueV0;
    public double valueW;
    public double valueW0;
    public double valueX;
    public double valueX0;
    public double valueY;
    public double valueY0;
    public double valueZ;
    public double valueZ0;
    /**
     * The Series fields stay null until assigned, and dereferencing one before that throws
     * NullPointerException.
     */
    public Series firstSeries;
    public double levelA0;
    public double levelA1;
    public Series secondSeries;
    public double levelB0;
    public double levelB1;
    public Series thirdSeries;
    public double levelC0;
    public double levelC1;
    public double levelD;
    public double levelD0;
    public Series fourthSeries;
    public double levelE;
    public double levelE0;
    public double levelE1;
    public double levelF;
    public double levelF0;
    public double levelG;
    public double levelG0;
    public double levelH;
    public double levelH0;
    public double levelI;
    public double levelI0;
    public double levelJ;
    public double levelJ0;
    public double levelK;
    public double levelK0;
    public double levelL;
    public double levelL0;
    public double levelM;
    public double levelM0;
    public int countN;
    public double levelN0;
    public int countOo;
    public double levelO0;
    public Series fifthSeries;
    public double levelP0;
    public Series sixthSeries;
    public double levelQ0;
    public Series seventhSeries;
    public double levelR0;
    public int countS;
    public double levelS0;
    public int countT;
    public double levelT0;
    public int countU;
    public double levelU0;
    /**
     * timestampV through timestampY are longs, while countS through countU and countZ are ints.
     */
    public long timestampV;
    public double levelV0;
    public long timestampW;
    public double levelW0;
    public long timestampX;
    public double levelX0;
    public long timestampY;
    public double levelY0;
    public int countZ;
    public double levelZ0;
}
