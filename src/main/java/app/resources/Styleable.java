/*
 * A holder of shared int arrays of attribute resource ids. The class is abstract and has only
 * static fields, so callers read the arrays directly and never create an instance. The count word
 * in each name matches the entry count; for example, sixAttrsD has six entries and sevenAttrsH has
 * seven. Every array is built once when the class loads, and all readers share that same array
 * object. Positions inside each array are fixed by the literal order written here.
 */
package app.resources;

public abstract class Styleable
{
	/**
	 * Each emptyAttrs array is its own zero-length object, even though all of them hold nothing.
	 */
	public static final int[] emptyAttrsA = new int[0];
	public static final int[] singleAttrsB = new int[] { 16842931 };
	public static final int[] singleAttrsC = new int[] { 16843071 };
	public static final int[] sixAttrsD = new int[] { 2130968654, 2130968661, 2130968816, 2130969130, 2130969653, 2130969801 };
	public static final int[] emptyAttrsE = new int[0];
	public static final int[] fourAttrsF = new int[] { 16843033, 2130969618, 2130969784, 2130969785 };
	public static final int[] fourAttrsG = new int[] { 16843074, 2130969778, 2130969779, 2130969780 };
	public static final int[] sevenAttrsH = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
	public static final int[] emptyAttrsI = new int[0];
	public static final int[] emptyAttrsJ = new int[0];
	public static final int[] singleAttrsK = new int[] { 2130968627 };
	public static final int[] fourAttrsL = new int[] { 16843016, 2130968761, 2130968762, 2130968763 };
	public static final int[] fourAttrsM = new int[] { 16843015, 2130968729, 2130968738, 2130968739 };
	public static final int[] emptyAttrsN = new int[0];
	public static final int[] twoAttrsO = new int[] { 16843436, 16843437 };

	/**
	 * Some ids appear in more than one array: 16842960 is also in threeAttrsA, and 16843126 is in
	 * both threeAttrsS and fiveAttrsV.
	 */
	public static final int[] sixAttrsP = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
	public static final int[] emptyAttrsQ = new int[0];
	public static final int[] emptyAttrsR = new int[0];
	public static final int[] threeAttrsS = new int[] { 16843126, 16843465, 2130969478 };
	public static final int[] twoAttrsT = new int[] { 2130969480, 2130969487 };
	public static final int[] emptyAttrsU = new int[0];
	public static final int[] fiveAttrsV = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969516 };
	public static final int[] emptyAttrsW = new int[0];
	public static final int[] emptyAttrsX = new int[0];
	public static final int[] fiveAttrsY = new int[] { 16842752, 16842970, 2130969482, 2130969485, 2130969761 };
	public static final int[] threeAttrsZ = new int[] { 16842964, 2130968663, 2130968664 };
	/**
	 * This array shares its last letter with emptyAttrsA, but it is a separate three-entry array,
	 * so the two names must not be swapped.
	 */
	public static final int[] threeAttrsA = new int[] { 16842960, 16842994, 16842995 };
}
