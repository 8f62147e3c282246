package com.bralevo.unified.commons.model.message

/**
 * A message the lobby queues until it can be shown: a waiting-message dialog, a toaster, a
 * free-spins bonus list or a survey.
 */
interface Message
