/*
 * Builds the byte commands sent to a device and checks the device's key response. Most builders
 * return a new array whose first byte is a command code and whose other bytes are arguments cut to
 * their low 8 bits by & 0xff. Range-checked builders return an empty array instead of throwing,
 * while buildSignedDirective returns null for empty data, so callers need to test for both.
 * Builders that take a Context choose their argument from the motor count in AppPreferences. The
 * methods after verifyKeyChecksum only forward to earlier builders.
 */
package com.milavia.directive;

import android.content.Context;

import com.milavia.utils.AppPreferences;
import com.milavia.utils.FileLogger;
import com.milavia.utils.HexUtil;

public class DirectiveBuilder {
	private static final String TAG = "DirectiveData";
	/**
	 * Created on the first getInstance call and shared afterwards.
	 */
	private static DirectiveBuilder instance = null;
	protected final byte CMD_MODE = (byte) 0x80;// 模式切换
	protected final byte CMD_SLOT_ONE = (byte) 0xb0;// 激活第1个货道
	protected final byte CMD_SLOT_TWO = (byte) 0xb1;// 激活第2个货道
	protected final byte CMD_SLOT_THREE = (byte) 0xb2;// 激活第3个货道
	protected final byte CMD_SLOT_FOUR = (byte) 0xb3;// 激活第4个货道
	protected final byte CMD_SLOT_FIVE = (byte) 0xb4;// 激活第5个货道
	protected final byte CMD_SLOT_SIX = (byte) 0xb5;// 激活第6个货道
	protected final byte CMD_SLOT_SEVEN = (byte) 0xb6;// 激活第7个货道
	protected final byte CMD_SLOT_EIGHT = (byte) 0xb7;// 激活第8个货道
	protected final byte CMD_ALARM = (byte) 0xbf;// 闹钟
	protected final byte CMD_SCHEDULE_START = (byte) 0x90;// 开始定时
	protected final byte CMD_SCHEDULE_END = (byte) 0x91;// 结束定时
	protected final byte CMD_REPEAT = (byte) 0x92;// 触发重复
	protected final byte CMD_RESET_A = (byte) 0x93;// 重置设备
	protected final byte CMD_RESET_B = (byte) 0x94;// 重置设备
	protected final byte CMD_RESET_C = (byte) 0x95;// 重置设备
	protected final byte CMD_VERSION = (byte) 0x02;// 查看固件版本
	protected final byte CMD_ZERO = (byte) 0x00;
	protected final byte CMD_EXTRA = (byte) 0xfe;// 额外命令
	protected final byte CMD_CONFIG_A = (byte) 0xa1;
	protected final byte CMD_CONFIG_B = (byte) 0xa2;
	protected final byte CMD_CONFIG_C = (byte) 0xa0;
	protected final byte CMD_CONFIG_D = (byte) 0xf0;// 发送设备密钥

	/**
	 * 获取全局唯一实例
	 * 
	 * @return DirectiveBuilder实例对象
	 */
	public static DirectiveBuilder getInstance() {
		// The unlocked check avoids synchronizing once the instance exists. The second check,
		// inside the lock, stops two threads that both saw null from each building an instance.
		if (instance == null)
			synchronized (DirectiveBuilder.class) {
				if (instance == null)
					instance = new DirectiveBuilder();
			}
		return instance;
	}

	private DirectiveBuilder() {
	}

	private byte[] buildCmd(byte head) {
		return new byte[] { head };
	}

	/**
	 * Masking keeps only the low byte, so an arg of 300 (0x12c) is sent as 0x2c.
	 */
	private byte[] buildCmdWithArg(byte head, int arg) {
		return new byte[] { head, (byte) (arg & 0xff) };
	}

	private byte[] buildCmdWithArgs(byte head, int arg1, int arg2) {
		return new byte[] { head, (byte) (arg1 & 0xff), (byte) (arg2 & 0xff) };
	}

	/**
	 * 模式切换
	 * 
	 * @param mode
	 *            : 模式编号，取值1~4
	 * @return 模式切换的指令切片(8位整数型数组)
	 */
	public byte[] buildModeDirective(int mode) {
		// An out-of-range mode gives an empty array rather than an exception; mode 2 gives [0x80,
		// 0x02].
		if (mode < 1 || mode > 4)
			return new byte[0];

		return new byte[] { CMD_MODE, (byte) (mode & 0xff) };
	}

	/**
	 * 激活第1个货道
	 * 
	 * @param slot
	 *            0~12
	 * @return 激活第1个货道的指令切片(8位整数型数组)
	 */
	public byte[] buildSlotOneDirective(int slot) {
		// The range is 0 to 12 inclusive, so 13 gives an empty array.
		if (slot < 0 || slot > 12)
			return new byte[0];

		return buildCmdWithArg(CMD_SLOT_ONE, slot);
	}

	/**
	 * 激活第2个货道
	 * 
	 * @param slot
	 *            0~12
	 * @return 激活第2个货道的指令切片(8位整数型数组)
	 */
	public byte[] buildSlotTwoDirective(int slot) {
		if (slot < 0 || slot > 12)
			return new byte[0];

		return buildCmdWithArg(CMD_SLOT_TWO, slot);
	}

	/**
	 * 激活第3个货道
	 * 
	 * @param slot
	 *            0~11
	 * @return 激活第3个货道的指令切片(8位整数型数组)
	 */
	public byte[] buildSlotThreeDirective(int slot) {
		// Slots three, five and seven accept 0 to 11, one less than the other slot builders.
		if (slot < 0 || slot > 11)
			return new byte[0];

		return buildCmdWithArg(CMD_SLOT_THREE, slot);
	}

	/**
	 * 激活第3个货道，电机数量为3时参数为0x0c，否则为0x06
	 * 
	 * @param context
	 * @return 激活第3个货道的指令切片(8位整数型数组)
	 */
	public byte[] buildSlotThreeDefault(Context context) {
		// The result is [0xb2, 0x0c] or [0xb2, 0x06]. The 0 to 11 check of buildSlotThreeDirective
		// is not applied, so 12 can be sent.
		int val = AppPreferences.getInstance(context).getMotorNum() == 3 ? 0x0c : 0x06;
		return buildCmdWithArg(CMD_SLOT_THREE, val);
	}

	/**
	 * 激活第4个货道
	 * 
	 * @param slot
	 *            0~12
	 * @return 激活第4个货道的指令切片(8位整数型数组)
	 */
	public byte[] buildSlotFourDirective(int slot) {
		if (slot < 0 || slot > 12)
			return new byte[0];

		return buildCmdWithArg(CMD_SLOT_FOUR, slot);
	}

	public byte[] suspendTemporaryMode2(Context context) {
		// Uses the same motor-count choice as buildSlotThreeDefault but with the slot-four code,
		// and logs the chosen value.
		int mode = AppPreferences.getInstance(context).getMotorNum() == 3 ? 0x0c : 0x06;
		FileLogger.logInfo(TAG, "robin...suspendTemporaryMode()...mode=" + mode);
		return buildCmdWithArg(CMD_SLOT_FOUR, mode);
	}

	/**
	 * 激活第5个货道
	 * 
	 * @param slot
	 *            0~11
	 * @return 激活第5个货道的指令切片(8位整数型数组)
	 */
	public byte[] buildSlotFiveDirective(int slot) {
		if (slot < 0 || slot > 11)
			return new byte[0];

		return buildCmdWithArg(CMD_SLOT_FIVE, slot);
	}

	/**
	 * 激活第6个货道
	 * 
	 * @param slot
	 *            0~12
	 * @return 激活第6个货道的指令切片(8位整数型数组)
	 */
	public byte[] buildSlotSixDirective(int slot) {
		if (slot < 0 || slot > 12)
			return new byte[0];

		return buildCmdWithArg(CMD_SLOT_SIX, slot);
	}

	/**
	 * 激活第7个货道
	 * 
	 * @param slot
	 *            0~11
	 * @return 激活第7个货道的指令切片(8位整数型数组)
	 */
	public byte[] buildSlotSevenDirective(int slot) {
		if (slot < 0 || slot > 11)
			return new byte[0];

		return buildCmdWithArg(CMD_SLOT_SEVEN, slot);
	}

	/**
	 * 激活第8个货道
	 * 
	 * @param slot
	 * @param spec
	 * @param data
	 *            以16进制字符串方式传入的原始数据
	 * @param context
	 * @return 激活第8个货道的指令切片(8位整数型数组)，data为空时返回null
	 */
	public byte[] buildSignedDirective(int slot, int spec, String data, Context context) {
		// slot and spec are masked but not range-checked, and the header is built before the data
		// check.
		byte[] tmp = new byte[] { CMD_SLOT_EIGHT, (byte) (slot & 0xff), (byte) (spec & 0xff) };
		// Empty or null data returns null, not the empty array that the range-checked builders
		// use.
		if (data == null || "".equals(data)) {
			return null;
		}
		byte[] output = HexUtil.hexToBytes(data);
		// 字节数组拼接
		return HexUtil.concatBytes(tmp, output);
	}

	public byte[] buildSlotEightDefault(Context context) {
		int val = AppPreferences.getInstance(context).getMotorNum() == 3 ? 0x0c : 0x06;
		// Three bytes with a fixed 0xff at the end; three motors give [0xb7, 0x0c, 0xff].
		return new byte[] { CMD_SLOT_EIGHT, (byte) val, (byte) 0xff };
	}

	/**
	 * 闹钟，参数固定为0xff
	 * 
	 * @param time
	 *            未使用
	 * @return 闹钟指令切片(8位整数型数组)
	 */
	public byte[] buildAlarmDirective(int time) {
		return buildCmdWithArg(CMD_ALARM, 0xff);
	}

	/**
	 * 开始定时
	 * 
	 * @param time
	 *            0~1
	 * @return 开始定时指令切片(8位整数型数组)
	 */
	public byte[] buildScheduleStartDirective(int time) {
		// Only 0 and 1 pass; any other value gives an empty array.
		if (time < 0 || time > 1)
			return new byte[0];

		return buildCmdWithArg(CMD_SCHEDULE_START, time);
	}

	/**
	 * 结束定时
	 * 
	 * @param time
	 *            0~1
	 * @return 结束定时指令切片(8位整数型数组)
	 */
	public byte[] buildScheduleEndDirective(int time) {
		if (time < 0 || time > 1)
			return new byte[0];

		return buildCmdWithArg(CMD_SCHEDULE_END, time);
	}

	/**
	 * 触发重复
	 * 
	 * @param slot
	 * @param row
	 * @return 触发重复指令切片(8位整数型数组)
	 */
	public byte[] buildRepeatDirective(int slot, int row) {
		// There are no range checks here; both arguments are only masked.
		return buildCmdWithArgs(CMD_REPEAT, slot, row);
	}

	/**
	 * 重置设备A
	 * 
	 * @param flag
	 *            0~1
	 * @return 重置设备指令切片(8位整数型数组)
	 */
	public byte[] buildResetADirective(int flag) {
		if (flag < 0 || flag > 1)
			return new byte[0];

		return buildCmdWithArg(CMD_RESET_A, flag);
	}

	/**
	 * 重置设备B
	 * 
	 * @param flag1
	 *            0~100
	 * @return 重置设备指令切片(8位整数型数组)
	 */
	public byte[] buildResetBDirective(int flag1) {
		if (flag1 < 0 || flag1 > 100)
			return new byte[0];

		// The first argument byte is fixed at 1, so flag1 50 gives [0x94, 0x01, 0x32].
		return buildCmdWithArgs(CMD_RESET_B, 1, flag1);
	}

	/**
	 * 重置设备C
	 * 
	 * @return 重置设备指令切片(8位整数型数组)
	 */
	public byte[] buildResetCDirective() {
		return buildCmdWithArg(CMD_RESET_C, 0x01);
	}

	/**
	 * 发送信号获取当前固件版本
	 * 
	 * @return 获取固件版本的指令切片(8位整数型数组)
	 */
	public byte[] buildVersionDirective() {
		return buildCmd(CMD_VERSION);
	}

	/**
	 * 发送时间信息
	 * 
	 * @param date
	 *            日期
	 * @param time
	 *            时间
	 * @return 发送时间信息的指令切片(8位整数型数组)
	 */
	public byte[] buildTimeDirective(String date, String time) {
		// The result is eight bytes: 0x00 and 0x02, then three date parts split on '-' and three
		// time parts split on ':'. Each part is parsed as a decimal byte, so it must lie within
		// -128 to 127, and a four-digit year throws NumberFormatException. Fewer than three parts
		// throws ArrayIndexOutOfBoundsException.
		byte[] directive = new byte[8];
		directive[0] = 0x00;
		directive[1] = 0x02;

		String[] d = date.split("-");
		directive[2] = Byte.valueOf(d[0]);
		directive[3] = Byte.valueOf(d[1]);
		directive[4] = Byte.valueOf(d[2]);

		String[] t = time.split(":");
		directive[5] = Byte.valueOf(t[0]);
		directive[6] = Byte.valueOf(t[1]);
		directive[7] = Byte.valueOf(t[2]);

		return directive;
	}

	/**
	 * 命令0x00，参数0x03
	 * 
	 * @return 指令切片(8位整数型数组)
	 */
	public byte[] buildZeroDirectiveA() {
		return buildCmdWithArg(CMD_ZERO, 0x03);
	}

	/**
	 * 命令0x00，参数0x01
	 * 
	 * @return 指令切片(8位整数型数组)
	 */
	public byte[] buildZeroDirectiveB() {
		return buildCmdWithArg(CMD_ZERO, 0x01);
	}

	/**
	 * 设备名称，命令fe
	 * 
	 * @return 额外的指令切片(8位整数型数组)
	 */
	public byte[] buildNameDirective(String name) {
		String excludes = "hqs_";
		String cnames = excludes + name;
		// getBytes uses the platform default charset. For example, name "ab" becomes "hqs_ab",
		// which is six bytes, giving an eight-byte result [0xfe, 0x06, ...]. A length above 255
		// wraps in the byte cast.
		byte[] cnamesBytes = cnames.getBytes();
		byte[] output = new byte[cnamesBytes.length + 2];
		output[0] = CMD_EXTRA;
		// The length byte counts the encoded bytes that follow.
		output[1] = (byte) cnamesBytes.length;
		System.arraycopy(cnamesBytes, 0, output, 2, cnamesBytes.length);
		return output;
	}

	/**
	 * 额外的指令
	 * 
	 * @return 额外的指令切片(8位整数型数组)
	 */
	public byte[] buildExtraDirective(int voltage, int period, int agreement, int agreementVersion) {
		// Five bytes in argument order, each masked.
		byte[] dir = new byte[] { CMD_CONFIG_A, (byte) (voltage & 0xff), (byte) (period & 0xff), (byte) (agreement & 0xff),
				(byte) (agreementVersion & 0xff) };
		return dir;
	}

	public byte[] buildConfigADirective(int price) {
		// Masked like the others, so a price of 256 is sent as 0x00.
		return buildCmdWithArg(CMD_CONFIG_B, price);
	}

	// 参数重复三次，每次后跟0x00 0x01
	public byte[] buildConfigBDirective(int price) {
		// For example, price 5 gives [0xa0, 5, 0, 1, 5, 0, 1, 5, 0, 1].
		return new byte[] { CMD_CONFIG_C, (byte) (price & 0xff), 0x00, 0x01, (byte) (price & 0xff), 0x00, 0x01, (byte) (price & 0xff), 0x00, 0x01 };
	}

	/**
	 * 发送密钥
	 * 
	 * @param password
	 * @return
	 */
	public byte[] buildKeyDirective(int[] password) {
		// The array is always five bytes, so password may hold at most four entries. Fewer entries
		// leave trailing zeros: [1, 2] gives [0xf0, 1, 2, 0, 0].
		byte[] output = new byte[5];
		output[0] = CMD_CONFIG_D;
		for (int i = 0; i < password.length; i++) {
			output[i + 1] = (byte) (password[i] & 0xff);
		}
		return output;
	}

	/**
	 * 校验密钥
	 * 
	 * @param in
	 * @param out
	 * @return
	 */
	public boolean verifyKeyChecksum(int[] in, int[] out) {
		// Packs in[0] to in[3] little-endian into one int, with in[0] lowest. The entries are not
		// masked, so they are expected to be 0 to 255.
		int key = (in[3] << 8 | in[2]) << 16 | (in[1] << 8 | in[0]);
		int d0 = 32;
		int sum = 0x0;
		// Each of the 32 rounds XORs key with a fixed constant and ORs that value's top bit into
		// sum. It then shifts sum right with sign extension and moves the XORed value left one bit
		// for the next round.
		while (d0 > 0) {
			int bg = key ^ 0xb5a5a5b;
			sum = (0x80000000 & bg | sum) >> 1;
			key = bg << 1;
			d0 = d0 - 1;
		}
		// Each out[i] is compared with sum shifted right by 8 × i, and any mismatch returns false.
		if (out[0] == sum && out[1] == (sum >> 8) && out[2] == (sum >> 16) && out[3] == (sum >> 24)) {
			return true;
		} else {
			return false;
		}
	}

	/** 额外的指令(通道配置)，同buildExtraDirective */
	public byte[] buildChannelCommand(int voltage, int period, int agreement, int agreementVersion) {
		return buildExtraDirective(voltage, period, agreement, agreementVersion);
	}

	/** 额外的指令(电机配置)，同buildExtraDirective */
	public byte[] buildMotorCommand(int voltage, int period, int agreement, int agreementVersion) {
		return buildExtraDirective(voltage, period, agreement, agreementVersion);
	}

	/** 模式切换，同buildModeDirective */
	public byte[] buildCommand(int mode) {
		// Modes outside 1 to 4 give an empty array.
		return buildModeDirective(mode);
	}

	/** 模式切换，同buildModeDirective */
	public byte[] buildDirective(int mode) {
		return buildModeDirective(mode);
	}

	/** 模式切换，同buildModeDirective */
	public byte[] buildModeCommand(int mode) {
		return buildModeDirective(mode);
	}

	/** 开始定时，同buildScheduleStartDirective */
	public byte[] buildInitCommand(int time) {
		// Inherits the 0-or-1 limit and the empty-array result.
		return buildScheduleStartDirective(time);
	}

	/** 开始定时，同buildScheduleStartDirective */
	public byte[] buildSyncCommand(int time) {
		return buildScheduleStartDirective(time);
	}

	/** 结束定时，同buildScheduleEndDirective */
	public byte[] buildInitConfirmCommand(int time) {
		return buildScheduleEndDirective(time);
	}

	/** 结束定时，同buildScheduleEndDirective */
	public byte[] buildStatusCommand(int time) {
		return buildScheduleEndDirective(time);
	}

	/** 强度，同buildConfigBDirective */
	public byte[] buildIntensityCommand(int price) {
		return buildConfigBDirective(price);
	}

	/** 激活第8个货道，同buildSignedDirective */
	public byte[] buildSegmentCommand(int slot, int spec, String data, Context context) {
		// Inherits the null result for empty data.
		return buildSignedDirective(slot, spec, data, context);
	}

	/** 暂停当前模式，同suspendTemporaryMode2 */
	public byte[] buildStop(Context context) {
		// Returns [0xb3, 0x0c] with three motors, otherwise [0xb3, 0x06], and writes a log line.
		return suspendTemporaryMode2(context);
	}

	/** 分段结束，同buildSlotEightDefault */
	public byte[] buildSegmentEnd(Context context) {
		return buildSlotEightDefault(context);
	}

	/** 开始播放，同buildSlotThreeDefault */
	public byte[] buildStart(Context context) {
		// Returns [0xb2, 0x0c] with three motors, otherwise [0xb2, 0x06].
		return buildSlotThreeDefault(context);
	}
}
