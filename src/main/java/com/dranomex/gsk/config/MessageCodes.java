/*
 * Integer message codes, one constant per number, each named after its own value. Together they
 * cover every integer from 100 to 325, plus 1000, 1001 and 2000 to 2005, declared in shuffled
 * blocks rather than in numeric order. They are public static final ints with literal values,
 * which makes them compile-time constants: javac copies the number into each class that uses them,
 * so after a value changes, every class that reads it must be recompiled as well.
 */
package com.dranomex.gsk.config;

/**
 * 
 * @ClassName: MessageCodes
 * @Description: 消息的编号定义
 * 
 */
public class MessageCodes {
	/**
	 * 1000 and 1001, which is declared further down, sit outside the 100 to 325 run. 1001 is also
	 * the value of SysConstant.code1001, so one switch cannot use both classes' constants as case
	 * labels.
	 */
	public static final int code1000 = 1000;
	/**
	 * Starts the run from 176 upward, which is declared ahead of 150 to 175; declaration order has
	 * no effect on the values.
	 */
	public static final int code176 = 176;
	/**
	 * 175 also appears as code175Alt, so both names hold the same number, and renaming or deleting
	 * one leaves callers of the other unchanged.
	 */
	public static final int code175 = 175;
	/**
	 * Same value as code176. Java rejects duplicate case constants, so one switch cannot list
	 * both, and a received 176 cannot tell them apart.
	 */
	public static final int code176Alt = 176;
	public static final int code177 = 177;
	public static final int code178 = 178;
	public static final int code179 = 179;
	public static final int code180 = 180;
	public static final int code181 = 181;
	public static final int code182 = 182;
	public static final int code183 = 183;
	public static final int code184 = 184;
	public static final int code185 = 185;
	public static final int code186 = 186;
	public static final int code187 = 187;
	public static final int code188 = 188;
	public static final int code189 = 189;
	public static final int code190 = 190;
	public static final int code191 = 191;
	public static final int code192 = 192;
	public static final int code193 = 193;
	public static final int code194 = 194;
	public static final int code195 = 195;
	public static final int code196 = 196;
	public static final int code197 = 197;
	public static final int code198 = 198;
	public static final int code199 = 199;
	/**
	 * Block 150 to 174, continuing without a gap into code175Alt; with 176 onward it joins 100 to
	 * 149 and 200 upward into one unbroken range.
	 */
	public static final int code150 = 150;
	public static final int code151 = 151;
	public static final int code152 = 152;
	public static final int code153 = 153;
	public static final int code154 = 154;
	public static final int code155 = 155;
	public static final int code156 = 156;
	public static final int code157 = 157;
	public static final int code158 = 158;
	public static final int code159 = 159;
	public static final int code160 = 160;
	public static final int code161 = 161;
	public static final int code162 = 162;
	public static final int code163 = 163;
	public static final int code164 = 164;
	public static final int code165 = 165;
	public static final int code166 = 166;
	public static final int code167 = 167;
	public static final int code168 = 168;
	public static final int code169 = 169;
	public static final int code170 = 170;
	public static final int code171 = 171;
	public static final int code172 = 172;
	public static final int code173 = 173;
	public static final int code174 = 174;
	/**
	 * Repeats code175's value of 175, so the duplicate case label rule given for code176Alt
	 * applies here too.
	 */
	public static final int code175Alt = 175;
	/**
	 * 1001 follows 1000 and repeats SysConstant.code1001's number; because both are inlined
	 * constants, changing one does not change the other.
	 */
	public static final int code1001 = 1001;
	/**
	 * Block 226 to 249, in which 237 and 238 each appear twice.
	 */
	public static final int code226 = 226;
	public static final int code227 = 227;
	public static final int code228 = 228;
	public static final int code229 = 229;
	public static final int code230 = 230;
	public static final int code231 = 231;
	public static final int code232 = 232;
	public static final int code233 = 233;
	public static final int code234 = 234;
	public static final int code235 = 235;
	public static final int code236 = 236;
	public static final int code237 = 237;
	public static final int code238 = 238;
	/**
	 * code237Alt and code238Alt equal code237 and code238, so a lookup keyed by value finds the
	 * same entry for each pair.
	 */
	public static final int code237Alt = 237;
	public static final int code238Alt = 238;
	public static final int code239 = 239;
	public static final int code240 = 240;
	public static final int code241 = 241;
	public static final int code242 = 242;
	public static final int code243 = 243;
	public static final int code244 = 244;
	public static final int code245 = 245;
	public static final int code246 = 246;
	public static final int code247 = 247;
	public static final int code248 = 248;
	public static final int code249 = 249;
	/**
	 * Block 200 to 225, filling the gap between 199 and 226.
	 */
	public static final int code200 = 200;
	public static final int code201 = 201;
	public static final int code202 = 202;
	public static final int code203 = 203;
	public static final int code204 = 204;
	public static final int code205 = 205;
	public static final int code206 = 206;
	public static final int code207 = 207;
	public static final int code208 = 208;
	public static final int code209 = 209;
	public static final int code210 = 210;
	public static final int code211 = 211;
	public static final int code212 = 212;
	public static final int code213 = 213;
	public static final int code214 = 214;
	public static final int code215 = 215;
	public static final int code216 = 216;
	public static final int code217 = 217;
	public static final int code218 = 218;
	public static final int code219 = 219;
	public static final int code220 = 220;
	public static final int code221 = 221;
	public static final int code222 = 222;
	public static final int code223 = 223;
	public static final int code224 = 224;
	public static final int code225 = 225;
	/**
	 * 100 is the lowest code here; 101 is declared later, and 102 onward closes the class.
	 */
	public static final int code100 = 100;
	/**
	 * Block 276 to 301; 250 to 275 come after it, so reading from top to bottom the numbers jump
	 * backwards.
	 */
	public static final int code276 = 276;
	public static final int code277 = 277;
	public static final int code278 = 278;
	public static final int code279 = 279;
	public static final int code280 = 280;
	public static final int code281 = 281;
	public static final int code282 = 282;
	public static final int code283 = 283;
	public static final int code284 = 284;
	public static final int code285 = 285;
	public static final int code286 = 286;
	public static final int code287 = 287;
	public static final int code288 = 288;
	public static final int code289 = 289;
	public static final int code290 = 290;
	public static final int code291 = 291;
	public static final int code292 = 292;
	public static final int code293 = 293;
	public static final int code294 = 294;
	public static final int code295 = 295;
	public static final int code296 = 296;
	public static final int code297 = 297;
	public static final int code298 = 298;
	public static final int code299 = 299;
	public static final int code300 = 300;
	public static final int code301 = 301;
	/**
	 * Block 250 to 275, which links 249 to 276.
	 */
	public static final int code250 = 250;
	public static final int code251 = 251;
	public static final int code252 = 252;
	public static final int code253 = 253;
	public static final int code254 = 254;
	public static final int code255 = 255;
	public static final int code256 = 256;
	public static final int code257 = 257;
	public static final int code258 = 258;
	public static final int code259 = 259;
	public static final int code260 = 260;
	public static final int code261 = 261;
	public static final int code262 = 262;
	public static final int code263 = 263;
	public static final int code264 = 264;
	public static final int code265 = 265;
	public static final int code266 = 266;
	public static final int code267 = 267;
	public static final int code268 = 268;
	public static final int code269 = 269;
	public static final int code270 = 270;
	public static final int code271 = 271;
	public static final int code272 = 272;
	public static final int code273 = 273;
	public static final int code274 = 274;
	public static final int code275 = 275;
	/**
	 * 101 sits between 100 and 102 in value, though it is declared apart from both.
	 */
	public static final int code101 = 101;
	/**
	 * 2002 to 2005, together with 2000 and 2001 declared further down, form a third range, apart
	 * from 100 to 325 and 1000 to 1001.
	 */
	public static final int code2002 = 2002;
	public static final int code2003 = 2003;
	public static final int code2004 = 2004;
	public static final int code2005 = 2005;
	/**
	 * Block 302 to 325; 325 is the highest code below 1000.
	 */
	public static final int code302 = 302;
	public static final int code303 = 303;
	public static final int code304 = 304;
	public static final int code305 = 305;
	public static final int code306 = 306;
	public static final int code307 = 307;
	public static final int code308 = 308;
	public static final int code309 = 309;
	public static final int code310 = 310;
	public static final int code311 = 311;
	public static final int code312 = 312;
	public static final int code313 = 313;
	public static final int code314 = 314;
	public static final int code315 = 315;
	public static final int code316 = 316;
	public static final int code317 = 317;
	public static final int code318 = 318;
	public static final int code319 = 319;
	public static final int code320 = 320;
	public static final int code321 = 321;
	public static final int code322 = 322;
	public static final int code323 = 323;
	public static final int code324 = 324;
	public static final int code325 = 325;
	/**
	 * 2000 and 2001 complete the range 2000 to 2005.
	 */
	public static final int code2000 = 2000;
	public static final int code2001 = 2001;
	/**
	 * Block 102 to 149 is the last one declared; with 100 and 101 it begins the unbroken run that
	 * ends at 325.
	 */
	public static final int code102 = 102;
	public static final int code103 = 103;
	public static final int code104 = 104;
	public static final int code105 = 105;
	public static final int code106 = 106;
	public static final int code107 = 107;
	public static final int code108 = 108;
	public static final int code109 = 109;
	public static final int code110 = 110;
	public static final int code111 = 111;
	public static final int code112 = 112;
	public static final int code113 = 113;
	public static final int code114 = 114;
	public static final int code115 = 115;
	public static final int code116 = 116;
	public static final int code117 = 117;
	public static final int code118 = 118;
	public static final int code119 = 119;
	public static final int code120 = 120;
	public static final int code121 = 121;
	public static final int code122 = 122;
	public static final int code123 = 123;
	public static final int code124 = 124;
	public static final int code125 = 125;
	public static final int code126 = 126;
	public static final int code127 = 127;
	public static final int code128 = 128;
	public static final int code129 = 129;
	public static final int code130 = 130;
	public static final int code131 = 131;
	public static final int code132 = 132;
	public static final int code133 = 133;
	public static final int code134 = 134;
	public static final int code135 = 135;
	public static final int code136 = 136;
	public static final int code137 = 137;
	public static final int code138 = 138;
	public static final int code139 = 139;
	public static final int code140 = 140;
	public static final int code141 = 141;
	public static final int code142 = 142;
	public static final int code143 = 143;
	public static final int code144 = 144;
	public static final int code145 = 145;
	public static final int code146 = 146;
	public static final int code147 = 147;
	public static final int code148 = 148;
	/**
	 * 149 is one below code150, closing the last gap in 100 to 325.
	 */
	public static final int code149 = 149;
}
