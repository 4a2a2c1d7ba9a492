/*
 * Plain holder for numeric results: 82 public mutable fields, 11 of them int counts and 71
 * doubles. It has no constructor logic, methods or validation, so every field starts at zero until
 * a caller assigns it.
 */
package unnamed;

/**
 * Nothing here synchronizes access. Any code holding an instance can change a field at any time,
 * so an instance shared between threads needs outside locking.
 */
public final class MetricsData {
    public double metricA;
    /**
     * The int fields are countD through countL plus countLowerM and countLowerY further down. A
     * fresh instance cannot tell a count that was never set from a real zero.
     */
    public int countD;
    public int countE;
    public int countF;
    public int countG;
    public int countH;
    public int countI;
    public int countJ;
    public int countK;
    public int countL;
    public double metricN;
    public double metricO;
    public double metricP;
    public double metricQ;
    public double metricR;
    public double metricS;
    public double metricT;
    public double metricU;
    public double metricV;
    public double metricW;
    public double metricX;
    public double metricY;
    public double metricZ;
    public double metricB0;
    public double metricC0;
    public double metricD0;
    /**
     * Names do not follow declaration order: metricM, metricB and metricC come after metricD0. The
     * lowercase series also skip some letters, such as M and Y without a trailing zero, so find
     * fields by name rather than by position.
     */
    public double metricM;
    public double metricB;
    public double metricC;
    public double metricLowerA;
    public double metricLowerB;
    public double metricLowerC;
    public double metricLowerD;
    public double metricLowerE;
    public double metricLowerF;
    public double metricLowerG;
    public double metricLowerH;
    public double metricLowerI;
    public double metricLowerJ;
    public double metricLowerK;
    public double metricLowerL;
    public double metricLowerN;
    public double metricLowerO;
    public double metricLowerP;
    public double metricLowerQ;
    public double metricLowerR;
    public double metricLowerS;
    public double metricLowerT;
    public double metricLowerU;
    public double metricLowerV;
    public double metricLowerW;
    public double metricLowerX;
    public double metricLowerZ;
    public double metricA0;
    public double metricLowerB0;
    public double metricLowerC0;
    public double metricLowerD0;
    public double metricLowerE0;
    public double metricLowerF0;
    public double metricLowerG0;
    public double metricLowerH0;
    public double metricLowerI0;
    public double metricLowerJ0;
    public double metricLowerK0;
    public double metricLowerL0;
    public int countLowerM;
    public double metricLowerM0;
    public double metricLowerN0;
    public double metricLowerO0;
    public double metricLowerP0;
    public double metricLowerQ0;
    public double metricLowerR0;
    public double metricLowerS0;
    public double metricLowerT0;
    public double metricLowerU0;
    public double metricLowerV0;
    public double metricLowerW0;
    public double metricLowerX0;
    public int countLowerY;
    public double metricLowerY0;
    public double metricLowerZ0;
    public double metricLowerA0;
}
