package com.bralevo.casino.common.types.game.common.mathless;

/**
 * Contract of the message payload CommonMathlessMessage.
 */
public interface ICommonMathlessMessage {

    String get_type();

}
