/*
 * Byte and int flag constants: flag0 is 0 and flag16 is 0x10, which is 16, while intFlag1,
 * intFlag2, intFlag17 and intFlag18 repeat flag1, flag2, flag17 and flag18 typed as int.
 */
package com.dranomex.gsk.config;

/**
 * 
 * @ClassName: FlagValues
 * @Description: 标识标志数值的常量定义
 *
 */
public class FlagValues {

	/** flag的标识数值定义 */
	public static final byte flag0 = (byte) 0x0;
	public static final byte flag16 = (byte) 0x10;
	public static final byte flag1 = 1;
	public static final byte flag2 = 2;
	public static final byte flag17 = 17;
	public static final byte flag18 = 18;
	public static final int intFlag1 = 1;
	public static final int intFlag17 = 17;
	public static final int intFlag2 = 2;
	public static final int intFlag18 = 18;
	public static final byte flag3 = 3;

}
