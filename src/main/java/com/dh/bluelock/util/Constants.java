/*
 * Gathers the app's shared constants in one class: feature switches, protocol command and status
 * codes, Intent action and extra keys, Handler message codes, field lengths and bit masks, lock
 * and service type ids, and delays. A private table maps each vendor system code to AES key bytes.
 * SYSTEM_CODE_AES_PSW is looked up from that table once, during class initialization, using
 * ARG_SYSTEM_CODE. Java runs static initializers in textual order, so the table must stay declared
 * above that field; otherwise the lookup would run on a null map and class loading would fail.
 */
package com.dh.bluelock.util;

import java.util.HashMap;
import java.util.Map;

public class Constants {

	/**
	 * Being static final boolean, this is a compile-time constant, so javac can drop any branch it
	 * guards when it is false.
	 */
	public static final boolean CHECK_IF_CAN_OPERATE_LOCK = true;

	public static final boolean NEED_ENCRYPT_OR_DECRYPT = true;

	/**
	 * Chooses which vendor entry of CUSTOM_SYSTEM_CODE_MAP_PSW supplies SYSTEM_CODE_AES_PSW;
	 * changing it changes the key bytes picked at class load.
	 */
	public static final String ARG_SYSTEM_CODE = "";
	public static final String BROAD_CAST_IP = "";

	/**
	 * Within this class the CUSTOM_ codes serve only as keys of the password table below.
	 */
	private static final String CUSTOM_ZHONGLIAN = "";

	private static final String CUSTOM_JIYANGDINGSHENG = "";

	private static final String CUSTOM_XINYUE = "";

	private static final String CUSTOM_JINSHOUZI = "";

	private static final String CUSTOM_CHUANZI = "";

	private static final String CUSTOM_TIANYUE = "";

	private static final String CUSTOM_XIYE = "";

	private static final String CUSTOM_XIANSIR = "";

	private static final String CUSTOM_NANCUI = "";

	private static final String CUSTOM_FANGPAN = "";
	private static final String CUSTOM_DAHAO = "ffff";
	private static final String CUSTOM_WUHANJINGMENG = "";
	private static final String CUSTOM_HANGZHOUSJ01 = "";

	/**
	 * 厂商密码表
	 */
	private static final Map<String, byte[]> CUSTOM_SYSTEM_CODE_MAP_PSW = new HashMap<String, byte[]>() {
		{
			// A HashMap holds one value per key, so if two vendor codes are equal the later put
			// replaces the earlier one. The order of these entries then decides which bytes are
			// kept. Double-brace initialization makes an anonymous HashMap subclass; final fixes
			// only the reference, not the entries.
			put(CUSTOM_DAHAO, new byte[]{});

			put(CUSTOM_ZHONGLIAN, new byte[]{});

			put(CUSTOM_JIYANGDINGSHENG, new byte[]{});

			put(CUSTOM_XINYUE, new byte[]{});

			put(CUSTOM_JINSHOUZI, new byte[]{});

			put(CUSTOM_CHUANZI, new byte[]{});

			put(CUSTOM_TIANYUE, new byte[]{});

			put(CUSTOM_XIYE, new byte[]{});

			put(CUSTOM_XIANSIR, new byte[]{});

			put(CUSTOM_NANCUI, new byte[]{});

			put(CUSTOM_FANGPAN, new byte[]{});

			put(CUSTOM_WUHANJINGMENG, new byte[]{});

			put(CUSTOM_HANGZHOUSJ01, new byte[]{});
		}
	};

	// AES密码
	public static final byte[] SYSTEM_CODE_AES_PSW = CUSTOM_SYSTEM_CODE_MAP_PSW.get(ARG_SYSTEM_CODE);

	// Debug
	public static final boolean DEBUGGABLE = true;
	/**
	 * Debug levels are consecutive ints from 1 to 3.
	 */
	public static final int DEBUGGABLE_LEVEL_1 = 1;
	public static final int DEBUGGABLE_LEVEL_2 = 2;
	public static final int DEBUGGABLE_LEVEL_3 = 3;

	// tag
	public static final String KEY_TAG = "KEY";
	/**
	 * Tag strings grouped with KEY_TAG above.
	 */
	public static final String LOCK_TAG = "LOCK";
	public static final String SETTING_TAG = "SETTING";

	public static final String LOG_TAG = "LOG";

	// if can operator Lock
	public static final int CAN_OPERATE_LOCK = 1;
	/**
	 * Int flag pair: 1 means the lock may be operated, 0 means it may not.
	 */
	public static final int CAN_NOT_OPERATE_LOCK = 0;

	// data CMD
	public static final String CMD_HEADER_CLIENT_SERVER = "";
	/**
	 * Header pair, one for each direction: client to server and server to client.
	 */
	public static final String CMD_HEADER_SERVER_CLIENT = "";
	public static final String CMD_READ_INPUT = "";

	public static final String CMD_OPEN_LOCK = "";
	public static final String CMD_CLOSE_LOCK = "";
	/**
	 * Each command code shown is two characters long, matching CMD_LENGTH.
	 */
	public static final String CMD_SWITCH_LIVE = "05";
	public static final String CMD_CHECK_DEVICE_STATUS = "06";
	public static final String CMD_READ_LIVE_DATA = "07";

	/**
	 * The file-transfer codes 01 to 04 and the live codes 05 to 07 above don't share any value; 90
	 * stands apart.
	 */
	public static final String CMD_UPDATE_FILE_LIST_INFO = "01";
	public static final String CMD_READ_FILE_LIST_STATUS = "02";
	public static final String CMD_READ_FILE_INFO = "03";
	public static final String CMD_TRANSFER_FILE_CONTENT = "04";
	public static final String CMD_START_IMG_LIST = "90";

	public static final String CMD_REGISTE_DEVICE = "";
	public static final String CMD_CONFIG_DEVICE = "16";
	public static final String CMD_READ_CONFIG = "17";

	public static final String CMD_READ_LOCK_INFO = "15";
	public static final String CMD_CHANGE_LOCK_PSW = "18";
	public static final String CMD_CHANGE_LOCK_NAME = "19";
	public static final String CMD_CHANGE_LOGIN_PWD = "79";

	public static final String CMD_LOGIN_DEVICE = "78";

	public static final String CMD_READ_HOST_TIME = "77";
	public static final String CMD_SYNC_TIME_TO_HOST = "76";

	public static final String CMD_RESET_DEVICE = "";

	/**
	 * Argument values for CMD_SWITCH_LIVE; LIVE_OPEN and LIVE_CLOSE below use the same "01" and
	 * "00", with "02" added for mode.
	 */
	public static final String CMD_SWITCH_LIVE_OPEN_ARG = "01";
	public static final String CMD_SWITCH_LIVE_CLOSE_ARG = "00";

	public static final String LIVE_OPEN = "01";
	public static final String LIVE_CLOSE = "00";
	public static final String LIVE_MODE = "02";

	// bluetooth arg
	public static final String EXTRAS_DEVICE_NAME = "DEVICE_NAME";
	public static final String EXTRAS_DEVICE_ADDRESS = "DEVICE_ADDRESS";
    public static final String EXTRAS_KEY_TYPE = "KEY_TYPE";
    public static final String EXTRAS_KEY_OBJ = "KEY_OBJ";

    public static final String DEVICE_BONDED_STATE = "DEVICE_BONDED_STATE";
	public static final String UNDEVICE_BONDED_STATE = "UNDEVICE_BONDED_STATE";

	public static final String DEFAULT_LOCK_KEY_HOLDER = "";
	public static final String DEFAULT_LOCK_ID = "";
	public static final String EXTRA_LOCK_PSW = "";

	/**
	 * Four characters, which is two bytes at BYTE_LENGTH characters per byte.
	 */
	public static final String CHECK_SUM_FOR_TEMP="0000";

	// file
	public static final int DEFAULT_FRAME_SIZE = 180;
	public static final int CAT_BYTE_LENGTH = 30;
	/**
	 * Integer division: 30 / 4 gives 7, not 7.5.
	 */
	public static final int START_READ_FILE_CONTENT_POSTION = CAT_BYTE_LENGTH / 4 ;
	public static final String FILE_IMAGE_PATH = "";
	/**
	 * Concatenated with QRCODE_IMAGE_NAME this gives "/DH8156/QRCODE/qrcode.jpg".
	 */
	public static final String QRCODE_PATH = "/DH8156/QRCODE/";
	public static final String QRCODE_IMAGE_NAME = "qrcode.jpg";
	public static final String FILE_LIST_INFO_PATH = "";
	public static final String FILE_LIST_NAME = "filelist.bin";
	/**
	 * A semicolon is not a regex metacharacter, so String.split(FILE_NAME_SPLIT) splits on it
	 * literally.
	 */
	public static final String FILE_NAME_SPLIT = ";";

	// msg what
	public static final int MSG_WHAT_BOND_DEVICE = 1;
	/**
	 * Handler message codes compared against Message.what.
	 */
	public static final int MSG_WHAT_CHECK_DEVICE = 2;
	public static final int MSG_WHAT_UPDATE_DISPAY_TIME = 3;
	public static final int MSG_WHAT_MODIFY_DEVICE_NAME = 4;
	public static final int MSG_WHAT_SEND_MSG_TO_HOST= 5;
	public static final int MSG_WHAT_CHECK_SERVICE = 6;
	public static final int MSG_WHAT_CONNECTED = 6;
	public static final int MSG_WHAT_DATA_ARRIVED = 7;
	public static final int MSG_WHAT_DISP_PIC = 8;

	public static final int MSG_WHAT_UPDATE_FILE_LIST = 9;
    public static final int MSG_WHAT_DELAY_CHECK_RECEIVE = 10;
	public static final int MSG_WHAT_EXIT = 11;

	/**
	 * Receive states 0 to 3 are consecutive; 4 is not assigned and RECEIVE_TIME_OUT is 5.
	 */
	public static final int RECEIVE_IDLE = 0;
	public static final int RECEIVE_SYNC = 1;
	public static final int RECEIVE_LENGTH = 2;
	public static final int RECEIVE_DATA = 3;
	public static final int RECEIVE_TIME_OUT = 5;

	// data intent param
	public static final String ACTION_DATA_ARRIVE = "dataArrive";
	public static final String ACTION_HAS_SCAN_DEVICE = "scanDevice";
	public static final String ACTION_CONN_DEVICE = "connDevice";
	public static final String ACTION_BOND_DEVICE = "bondDevice";
	/**
	 * Unlike the short action strings above, these two carry the package prefix.
	 */
	public static final String ACTION_SETTING_AUTO_UNLOCK = "com.dh.bluelock.autoUnLock";
	public static final String ACTION_SETTING_APP_ACTION = "com.dh.bluelock.app_action";

	/**
	 * Int values carried with ACTION_SETTING_APP_ACTION-style broadcasts: 0 for shutdown, 1 for
	 * startup.
	 */
	public static final int APP_ACTION_SHUTDOWN = 0;
	public static final int APP_ACTION_STARTUP = 1;

	public static final String EXTRA_DATA_TYPE = "dataType";
	public static final String EXTRA_DATA_ARG1 = "dataArg1";
	public static final String EXTRA_DATA_ARG2 = "dataArg2";

	/**
	 * Two-character action codes; compare them with equals, not ==.
	 */
	public static final String ACTION_UP = "84";
	public static final String ACTION_DOWN = "81";
	public static final String ACTION_MOVE = "82";

	// content length
	public static final int MAC_DATA_BYTES_LENGTH = 17;
	/**
	 * Character counts: HEX_BYTE_LENGTH is four characters, and BYTE_LENGTH is two characters per
	 * byte.
	 */
	public static final int HEX_BYTE_LENGTH = 4;
	public static final int BYTE_LENGTH = 2;
	public static final int SYSTEM_CODE_LENGTH = 4;
	public static final int KEY_CAN_USE_TIME_LENGTH = 2;
	public static final int KEY_DATA_LENGTH = 14;
	public static final int ACTIVE_TIME_LENGTH = 4;
	public static final int CHECK_SUM_LENGTH = 2;
	public static final int DATA_MIN_LENGTH = 8;
	public static final int CMD_LENGTH = 2;
	/**
	 * CMD_START_POSITION plus CMD_LENGTH gives end index 8, so the command field spans indexes 6
	 * and 7.
	 */
	public static final int CMD_START_POSITION = 6;
	/**
	 * Derived from HEX_BYTE_LENGTH, so changing that value also changes the sync head length.
	 */
	public static final int CMD_SYNC_HEAD_LENGTH = HEX_BYTE_LENGTH;

	// bit value
	public static final int BIT_0_MARK = 1;
	/**
	 * 0xe0 keeps bits 7 to 5 and 0x1f keeps bits 4 to 0, so together they split a byte with no
	 * overlap. For example, 0xA5 & 0xe0 = 0xA0 and 0xA5 & 0x1f = 0x05. 0xfe clears the bit that
	 * BIT_0_MARK keeps.
	 */
	public static final int BIT_7_5_MARK = 0xe0;
	public static final int BIT_7_1_MARK = 0xfe;
	public static final int BIT_4_0_MARK = 0x1f;

	/**
	 * With ACTIVE_TIME_LENGTH 4, the active-time field ends at position 28.
	 */
	public static final int ACTIVE_TIME_START_POS = 24;

	/**
	 * Here 0 means OK, while OK_STATUS below uses 1 for OK, so the two pairs are not
	 * interchangeable.
	 */
	public static final int FILE_OK_STATUS = 0;
	public static final int FILE_FAIL_STATUS = 1;

	/**
	 * Operation results are two-character strings from "00" (success) to "07".
	 */
	public static final String OPERATE_SUCESS_STATUS = "00";
	public static final String OPERATE_FAIL = "01";

	public static final String OPERATE_SYSTEM_ERR = "02";
	public static final String OPERATE_LOCK_ID_ERR = "03";
	public static final String OPERATE_PSW_ERR = "04";
	public static final String OPERATE_TIME_INVALID = "05";
	public static final String OPERATE_NOT_LOGIN = "06";
	public static final String OPERATE_KEY_EXIST = "07";

	/**
	 * '#' is not a regex metacharacter, so splitting on "##" is literal.
	 */
	public static final String QRCODE_SPLITER = "##";

	public static final String EXTRA_VALID_TIMES = "valid_times";
	public static final String EXTRA_VALID_DATE = "valid_date";
	public static final String EXTRA_LOCK_REMOTE = "lock_remote";
	public static final String EXTRA_LOGIN_PAGE = "login_page";
	public static final String EXTRA_KEY_MNG_OBJ = "extra_keyMng_obj";
	public static final String EXTRA_LEDEVICE_OBJ = "extra_leDevice_obj";
	public static final String EXTRA_LIGHT_OBJ = "extra_light_obj";
	public static final String EXTRA_KEY_OBJ = "extra_key_obj";
	public static final String EXTRA_LOCK_OBJ = "extra_lock_obj";

    public static final String EXTRA_DEFAULT_TYPE = "lock_default";
	public static final String EXTRA_LOCK_TYPE = "extra_lock_type";

	/**
	 * Lock types run consecutively from 0 to 8, with LOCK_TYPE_NONE last.
	 */
	public static final int LOCK_TYPE_HOME = 0;
    public static final int LOCK_TYPE_HOTEL = 1;
    public static final int LOCK_TYPE_CAR = 2;
	public static final int LOCK_TYPE_CONTROL = 3;
	public static final int LOCK_TYPE_SAFE = 4;
	public static final int LOCK_TYPE_PASSIVE = 5;
	public static final int LOCK_TYPE_LIGHT_SWITCH= 6;
	public static final int LOCK_TYPE_LIGHT_ADJUST= 7;
	public static final int LOCK_TYPE_NONE= 8;

	public static final String EXTRA_MODIFY_KEY_TYPE = "modify_key_type";
	public static final String EXTRA_KEY_TYPE = "key_type";
	public static final String EXTRA_KEY_NAME = "key_name";
	public static final String EXTRA_KEY_HOLDER = "key_holder";
	public static final String EXTRA_LOCK_NAME = "lock_name";

    public static final String KEY_DEFAULT_PASSWORD = "12345678";
	/**
	 * Limits: at most 15 keys per lock, 5 status checks and 40 device queries.
	 */
	public static final int MAX_LOCK_KEY_COUNT = 15;
	public static final int MAX_CHECK_STATUS_TIMES = 5;
	public static final int MAX_QUERY_DEVICE_TIMES = 40;

	// MSG speed
	public static final int DELAY_TIME_10 = 10;
	/**
	 * Each delay equals the number in its name; the constants are not declared in ascending order.
	 */
	public static final int DELAY_TIME_50 = 50;
	public static final int DELAY_TIME_200 = 200;
	public static final int DELAY_TIME_150 = 150;
	public static final int DELAY_TIME_250 = 250;
	public static final int DELAY_TIME_500 = 500;
	public static final int DELAY_TIME_1000 = 1000;
	public static final int DELAY_TIME_100 = 100;
	public static final int DELAY_TIME_2000 = 2000;
    public static final int DELAY_TIME_4000 = 4000;
	public static final int DELAY_TIME_5000 = 5000;

	// key page
	public static final int KEY_MNG_PAGE = 1;
    public static final int RECORD_MNG_PAGE = 2;

	// file ok
	public static final int FAIL_STATUS = 0;
	/**
	 * OK_STATUS 1 and FAIL_STATUS 0; this is the reverse of FILE_OK_STATUS and FILE_FAIL_STATUS.
	 */
	public static final int OK_STATUS = 1;

	// light pic mode
	public static final int EARLY_MORNING_MODE = 0;
	/**
	 * Mode values span 0 to 4, but SETTING_SUN_MODE (3) is declared after NIGHT_MODE (4).
	 */
	public static final int MORNING_MODE = 1;
    public static final int DAY_MODE = 2;
	public static final int NIGHT_MODE = 4;
	public static final int SETTING_SUN_MODE = 3;

	public static final String NORMAL_MODE = "01";

	/**
	 * 0xffff is 65535, the largest unsigned 16-bit value.
	 */
	public static final int DEFAULT_USE_TIME = 1;
    public static final int UNLIMITED_USE_TIME = 0xffff;

	// visible light device
	public static final int LEDEVICE_VISIBLE = 1;
    public static final int LEDEVICE_INVISIBLE = 0;

	// privilege
    public static final int RESTARE_ALL_SETTINGS = 0;
    /**
     * Restore options are consecutive from 0 (all settings) to 5.
     */
    public static final int RESTARE_BLUETOOTH_KEY = 1;
    public static final int RESTARE_PSW_KEY = 2;
    public static final int RESTARE_CAR_KEY = 3;
    public static final int RESTARE_REMOTE_KEY = 4;
    public static final int RESTARE_RECORDS = 5;

	// handler go
	public static final int METHOD_OK = 0;
    /**
     * Errors are negative and success is 0, so a result below 0 signals failure.
     */
    public static final int METHOD_ERR_SERVICE_NOT_START = -1;
    public static final int METHOD_ERR_DEVICE_NOT_CONN = -2;
    public static final int METHOD_ERR_FROM_DEV = -3;

	public static final int SERVICE_TYPE_BEAUTY_SALON = 0;
	/**
	 * Service types run from 0 to 8; CATERING (8) comes after OTHER (7).
	 */
	public static final int SERVICE_TYPE_DOMESTIC = 1;
	public static final int SERVICE_TYPE_ENTERTAINMENT = 2;
	public static final int SERVICE_TYPE_HEALTH_CARE = 3;
	public static final int SERVICE_TYPE_HEALTH = 4;
	public static final int SERVICE_TYPE_HOTEL = 5;
	public static final int SERVICE_TYPE_SUPPER_MARKET = 6;
	public static final int SERVICE_TYPE_OTHER = 7;
	public static final int SERVICE_TYPE_CATERING = 8;

	/**
	 * Package-private mutable map built by double-brace initialization, like the password table.
	 */
	static final Map<String, String> FLAVORS = new HashMap<String, String>() {{
		put("", "Down");
		put("Charm", "Strange");
		put("Top", "Bottom");
	}};
}
