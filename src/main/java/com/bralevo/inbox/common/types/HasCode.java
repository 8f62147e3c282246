/*
 * Contract for types exposing an integer code, as ActorType does.
 */
package com.bralevo.inbox.common.types;

public interface HasCode {
    int getCode();
}
