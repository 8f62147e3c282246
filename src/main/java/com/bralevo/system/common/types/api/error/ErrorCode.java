package com.bralevo.system.common.types.api.error;

import java.util.HashMap;
import java.util.Map;

/**
 * Numeric error codes shared with the server. Codes are not unique: 12 and 45 each appear twice,
 * and values are not in ascending order.
 */
public enum ErrorCode {

	ERR_OK(0),
	ERR_ALREADY_LOGIN(20001),
	
	/** Illegal login name format*/ 
	ERR_ILLEGAL_LOGINNAME(1),
	
	/** Illegal password*/
	ERR_ILLEGAL_PASSWORD(2), 
	
	/** Too many users*/
	ERR_TOO_MANY_USERS(3), 
	
	/** Too many games*/
	ERR_TOO_MANY_GAMES(4), 
	
	/** Wrong version of the client*/
	ERR_WRONG_VERSION(5), 
	
	/** General System error*/
	ERR_SYSTEM(6), 
	
	/** Room is already full*/
	ERR_GROUP_FULL(7), 
	
	/** Wrong version of the client( new version suggest)*/
	ERR_WRONG_VERSION_SUGGEST(8), 
	
	/** Illegal nickname or contains foul words*/
	ERR_ILLEGAL_NICKNAME(9), 
	
	/** Nickname is in use*/
	ERR_NICKNAME_INUSE(10), 
	
	/** Username is in use*/
	ERR_USERNAME_INUSE(11), 
	
	/** Connection already open (for the login/dispatcher operations) */
	ERR_CONNECTION_OPEN(12), 
	
	/** Fatal jackpot balance stream error */
	ERR_JACKPOTBALANCE(12), 
	
	/** Jackpot system error*/
	ERR_JPSERROR(14), 
	
	/** Progressive networks for this lobby not available*/
	ERR_SUPPORTNOTAVAILABLE(15), 
	
	/** The login to this game is closed*/
	ERR_LIVEGAME_CLOSED(16), 
	
	/** Resource not found*/
	ERR_NOTFOUND(17), 
	
	/** You cannot change a seat. You are in the betting phase of a gameplay round. If it is a private table, only the creator can change seats under these conditions*/
	ERR_CANNOTCHANGESEAT(18), 
	
	/** Your currency code is wrong. Contact support.*/
	ERR_WRONGCURRENCYCODE(19), 
	
	/** The server is shutting down*/
	ERR_SERVERGOINGDOWN(20), 
	
	/** The playback table you selected is full and has reached its maximum capacity*/
	ERR_LIVEGAME_FULL(21), 
	
	/** Blocked*/
	ERR_BLOCKED(22), 
	
	/** Frozen*/
	ERR_FROZEN(23), 
	
	/** Bad serial*/
	ERR_BADSERIAL(24), 
	
	/** Bad user*/
	ERR_BADUSER(25), 
	
	/** Bad IP*/
	ERR_BADIP(26), 
	
	/** Bad Credit*/
	ERR_CREDIT(27), 
	
	/** This server is for maintenance. */
	ERR_DISABLED(40), 
	
	/** This server is full,you can now only watch the game. */
	ERR_SERVERFULL(44), 
	
	/** You cannot call dealer back. */
	ERR_CALL_ME_BACK_NOT_SUPPORTED(45), 
	
	/** Requested game is unavailable */
	ERR_GAMEUNAVAILABLE(610),
	
	/** The table is full and there is no more space for players.*/
	ERR_TABLEFULL(577), 
	
	/** Trying to open play money game with real credit */
	ERR_ONLYREALMONEY(615),
	
	/** The specified serial number is already joined to a table */
	ERR_JOIN_TWICE(29), 
	
	/** The round number doesn't belong to any games at this table.*/
	ERR_ILLEGAL_ROUND(31),

	/** This serial number is already in use */
	ERR_SERIAL_INUSE(32), 
	/** Real credit usage isn't allowed here */
	ERR_REAL_CREDIT(33), 
	
	/** There are no chat messages in the cache */
	ERR_NO_MESSAGE(48),
	
	/** Chat support is unavailable */
	ERR_CHAT_SUPPORT_UNAVAILABLE(45),

	// adaptor transport errors
	
	/** Adaptor login failed */
	LIVENETWORK_LOGIN_FAILED(102), 
	/** Server timeout */
	ERR_SERVER_TIMEOUT(103), 
	/** Authentication token has expired and can't be refreshed */
	ERR_AUTH(104),
	/** Balance is too low for the player to put out next bet */
	ERR_BALANCE_LOW(108),

	/**
	 * A custom error that can be sent by server-side code to send a user-defined message
	 */
	ERR_CUSTOM(129),

	/** Multiple attempts to join a table */
	ERR_ALREADY_JOINED(202),
	/** Tried to join full table */
	ERR_TABLE_FULL(203),
	/** Table is closed */
	ERR_TABLE_CLOSED(204),
	/** Trying to join a table with a seat taken */
	ERR_SEATOCCUPIED(205),
	
	/**
	 * After table is joined, game activity timer is triggered to limit number of
	 * server-side games played by a single serial number at a time
	 */
	ERR_GAMEINPROGRESS(207),
	/**
	 * No description is given for this code or for several below; only the numeric value is fixed.
	 */
	ERR_PROGRESSIVE_GAMES_UNAVAILABLE(209),
	/** Casino balance has reached minimum value defined in config */
	ERR_CASINO_BALANCE_TOO_LOW(210),
	/** Invalid bet amount */
	ERR_BET_NOT_PLACED(211),
	/** Bet rejected because of invalid gameType */
	ERR_WRONG_GAMETYPE(212),
	/** Banker bet rejected due to the established maximum amount for the round */
	ERR_BANKER_BET_REJECTED(214),
	/** Player bet rejected due to the established maximum amount for the round */
	ERR_PLAYER_BET_REJECTED(215),
	/** Player & banker bet rejected due to the established maximum amount for the round */
	ERR_PLAYER_BANKER_BETS_REJECTED(216),
	/** Missing live CDN auth key */
	ERR_LIVE_CDN_AUTHKEY(217),
	/** Not allowed to connect to interactive table */
	ERR_TABLE_INTR_ACCOUNT_NOTALLOWED(218),
	/** Exceeded account maximum concurrent connections to interactive table limit */
	ERR_TABLE_INTR_ACCOUNT_LIMIT_FULL(219),
	/** Trying to post bet for intrectrive player when not allowed */
	ERR_BET_INTR_PLAYER_NOT_PLACED(220),
	/** Only one net limit is allowed */
	ERR_ONLY_ONE_NET_LIMIT(221),
	/** No video settings */
	ERR_NOVIDEOSETTINGS(223),


	ERR_NOITALIANSUPPORT(334),
	ERR_INSUFFICIENT_BALANCE(501),
	ERR_BETS_BELOW_TABLE_TOTAL_MIN_LIMIT(506),
	ERR_USER_DID_NOT_CONFIRM_BETS(620),
	ERR_SERVER_COMMUNICATION_TIMEOUT(630),
	ERR_BETS_NOT_ACCEPTED(647),
	ERR_MAX_BET_LIMIT_EXCEEDED(701),
	ERR_INVALID_TABLE_LIMITS(807),
	
	// custom errors propagated to client
	ERR_SOME_BETS_BELOW_POSITION_MINIMUM(1019),
	ERR_ALL_BETS_BELOW_POSITION_MINIMUM(1020),
	ERR_ALL_BETS_BELOW_TABLE_MINIMUM(1021),
	ERR_FINAL_BET_CONFIRMATION_NOT_ARRIVED(1022),
	ERR_AUTOCONFIRM_MODE_CHANGE(1023),
	
	/** System maintenance, closed games from GC */
	ERR_SYSTEM_DEPRICATED(2027),
	
	/** Wait list is empty */
	ERR_WAITLIST_EMPTY(4009),
	
	ERR_CONTAINER_NOT_FOUND(4002),
	
	ERR_WAITLIST_INVALID(4010),
	
	/** Offer requests timeout */
	ERR_TIMEOUT(10000),
	
	ERR_ILLEGAL_AUTHENTICATION_TOKEN(2002),
	
	ERR_UNKNOWN_ERROR_CODE(20002),
	
	ERR_WRONG_SPIN_TYPE(20003),
	
	ERR_RESTRICTED_VERSION(335),
	
	/// Thrown when a player tries to watch a table that he's already watching. 
    ERR_ALREADY_WATCHING(801),
	
	/// Thrown when a player tries to watch a table that has reached its viewer limit
	ERR_WATCHER_LIMIT(802),
	
	/// The multiplayer table is full
	ERR_MPCG_TABLE_FULL(803),
	
	/// A player tried to sit down but failed to reach the table
	ERR_SITDOWN_FAILED(804),
	
	/// Round can't accept bets, depending on communication issues or action sequence mismatch
	ERR_ROUND_NOT_ACTIVE(805),
	
	/// The operation cannot be executed depending on current table state or other related conditions
	ERR_INVALID_ACTION(806),
	
	/// Thrown if a player tries to bet on the same square multiple times or on squares that cannot be selected in the same bet
	ERR_DUPLICATE_BET(808),
	
	/// Thrown when a player or viewer is idle for too many rounds in a row
	ERR_IDLE_ROUND_LIMIT(809),
	
	/// Thrown if a player attempts to join more than N tables sequentially as a viewer
	ERR_VIEWER_ROUND_LIMIT(810),
	
	/// Thrown when a user tries to connect to a table where is already playing (using another serial/session)
	ERR_ALREADY_PLAYING(811),
	
	/// Thrown when a user tries to perform a table operation that requires the user to be seated on a table
	ERR_NOT_SEATED(812),
	
	/// Thrown when a user tries to take a seat on an already taken possition
	ERR_SEAT_TAKEN(813),
	
	/// Thrown when a user made a bet on an invalid square, than his allowed range
	ERR_INVALID_BET(814),
	
	/// Thrown when table doesn't have active game
	ERR_ACTIVE_GAME_NOT_FOUND(818),
	
	/// Thrown when a user tries to access a restricted table
	ERR_RESERVED_TABLE(819),
	
	/// The end time has been reached
	ERR_END_TIME_REACHED(820),
	
	/// The invitation code is wrong
	ERR_INVITATION_CODE(821),
	
	/// A bad word was found in the tables lobby name
	ERR_BAD_WORD_NAME(822),
	
	/// Invalid table lobby name
	ERR_INVALID_NAME(823),
	
	/// Too many private tables, can't open any other one
	ERR_TOO_MANY_TABLES(824),
	
	/// Duplicate private lobby name
	ERR_DUPLICATE_NAME(825),
	
	/// The table template could not be closed
	ERR_TEMPLATE_CLOSED(826),
	
	/// A bad word was found in the tables lobby invitation code
	ERR_BAD_WORD_INVITE(827),
	
	/// Invalid table lobby invitation code
	ERR_INVALID_INVITE(828),
	/**
	 * The semicolon ends the constant list; add new constants above it.
	 */
	;
	public int code;
	/**
	 * Filled once from values() in declaration order. For a duplicated code the later constant
	 * replaces the earlier one: 12 maps to ERR_JACKPOTBALANCE and 45 to
	 * ERR_CHAT_SUPPORT_UNAVAILABLE. ERR_CONNECTION_OPEN and ERR_CALL_ME_BACK_NOT_SUPPORTED can
	 * never be returned by get.
	 */
	public static final Map<Integer, ErrorCode> lookup = new HashMap<Integer, ErrorCode>();

	static {
	      // This runs after every constant is built, so each code is already set. Reordering
	      // constants that share a code changes which one get returns.
	      for(ErrorCode errorCode : ErrorCode .values()) {
	           lookup.put(errorCode.getCode(), errorCode);
	      }
	}

	/**
	 * Never returns null: an unknown code such as 99 gives ERR_UNKNOWN_ERROR_CODE (20002), so
	 * callers cannot tell an unknown code from a real 20002.
	 */
	public static ErrorCode get(int code) {
		ErrorCode errorCode = lookup.get(code);
		return errorCode != null ? errorCode : ErrorCode.ERR_UNKNOWN_ERROR_CODE;
	};
	
	private ErrorCode(int code) {
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}
	
	/**
	 * Same as name(): the identifier of the constant, not its numeric code.
	 */
	public String getName() {
		return name();
	}
}
