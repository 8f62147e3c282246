package com.bralevo.ums.common.types.responsiblegaming.request;

/**
 * Fields of the PanicButtonSubmitDialogRequest request.
 */
public interface IPanicButtonSubmitDialogRequest {
}
