/*
 * Measures round-trip latency between request messages and their expected responses and reports it
 * through JMX counters. initializeCounter registers a request type with its response types,
 * filling three maps keyed by request ID. storeReqRespPair then queues a timestamped LatencyItem
 * on the context, under REQ_RESP_PAIRS_LIST_KEY, for each registered request sent.
 * setRoundTripLatency takes that queue and a response ID, consumes the matching pending item and
 * records the elapsed time as either a latency sample or a time-out. Registration must come first,
 * because unregistered request IDs are neither stored nor matched.
 */
package com.bralevo.core.messages.api;

import com.bralevo.core.management.jmx.counters.CallsPerMinuteCounter;
import com.bralevo.core.management.jmx.counters.CountersFactory;
import com.bralevo.core.management.jmx.counters.LatencyCounter;
import com.bralevo.core.services.api.IContext;
import com.bralevo.core.services.api.IContextAttachmentsStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for getting and storing latency related data 
 *
 */
public class LatencyUtils {

	public final static String REQ_RESP_PAIRS_LIST_KEY = "REQ_RESP_PAIRS_LIST_KEY";
	public static final Logger LOGGER = LoggerFactory.getLogger(LatencyUtils.class);

	/**
	 * Filled only by initializeCounter; a request ID being a key here is what lets
	 * storeReqRespPair record that request and lets matches find it.
	 */
	public static Map<Integer, List<Integer>> requestResponsePairMap = new ConcurrentHashMap<Integer, List<Integer>>(); // req to responses map
	public static Map<Integer, LatencyCounter> latencyCountersMap = new ConcurrentHashMap<Integer, LatencyCounter>(); // id to avg latency map
	public static Map<Integer, CallsPerMinuteCounter> timedOutMap = new ConcurrentHashMap<Integer, CallsPerMinuteCounter>(); // id to time-out counter map
	public static String categName = "Messages";
	public static String groupNameAvg = "RequestsLatencyAverage";
	public static String groupNameTimedOut = "RequestsLatencyTimedOut";
	
	/**
	 * Each class is instantiated through its no-arg constructor only to read its ID, so every
	 * class needs one and must extend Message, or newInstance or the cast throws. Null response
	 * classes are skipped, and registering the same request ID again replaces its entries in all
	 * three maps. Example: a class LoginRequest with ID 42 gives counters named
	 * "LoginRequest(42)".
	 */
	public static void initializeCounter(Class reqMsg, List<Class> responses) throws Exception {
		if(reqMsg == null || responses == null || responses.isEmpty()) {
			return;
		}
		Integer reqMsgID = ((Message)reqMsg.newInstance()).getID();
		List<Integer> responseMsgIDs = new ArrayList<Integer>();
		for(Class response : responses) {
			if(response != null) {
				Integer respMsgID = ((Message)response.newInstance()).getID();
				responseMsgIDs.add(respMsgID);
			}
		}
		final String counterName = reqMsg.getSimpleName() + "(" + reqMsgID + ")";
		requestResponsePairMap.put(reqMsgID, responseMsgIDs);
		latencyCountersMap.put(reqMsgID, CountersFactory.createLatencyCounter(categName, groupNameAvg, counterName));
		timedOutMap.put(reqMsgID, CountersFactory.createCallsPerMinuteCounter(categName, groupNameTimedOut, counterName));
	}
	
	/**
	 * Returns false for an unregistered request ID; otherwise true only if respID is among the
	 * response IDs registered for it.
	 */
	public static boolean matches(Integer reqID, Integer respID) {
		List<Integer> rsp = requestResponsePairMap.get(reqID);
		if(rsp == null) {
			return false;
		}
		return rsp.contains(respID);
	}
	
	@SuppressWarnings("unchecked")
	public static void setRoundTripLatency(IContext ctx, int messageID, Object attachment, long ackdRespTimeoutMs) {
		if(attachment != null) { // check attachment
			final ConcurrentLinkedQueue<LatencyItem> clq = (ConcurrentLinkedQueue<LatencyItem>)attachment;
			final Iterator<LatencyItem> iter = clq.iterator();
			LatencyItem item = null;
			while(iter.hasNext()) {
				item = iter.next();
				if(item == null) {
					continue;
				}
				Integer crmId = item.getRequestId();
				if(LatencyUtils.matches(crmId, messageID)) {
					long diff = System.currentTimeMillis() - item.getStartTimestamp();
					// A response within the same millisecond still yields a positive 1 ms sample.
					if(diff == 0) {
						diff = 1; // avoid 0 value in latency calculation
					}
					ctx.getId();
					if(diff > ackdRespTimeoutMs) { // increment timed out counter
						CallsPerMinuteCounter countOfTimeOuts = timedOutMap.get(crmId); 
						if(countOfTimeOuts != null) {
							countOfTimeOuts.incrementCall();
						}
					} else {
						LatencyCounter avgLatencyCounter = latencyCountersMap.get(crmId);
						if(avgLatencyCounter != null) {
							avgLatencyCounter.incrementAvg(diff);
						}
					}
					break;
				}
				item = null;
			}
			// After a match the break leaves item on the matched entry, which is removed so it
			// cannot match again; without a match item is null, and since the queue holds no nulls
			// nothing is removed.
			clq.remove(item); // clear the entry
		}
	}

	/**
	 * Nothing is recorded for unregistered request IDs or when there is no storage. The first
	 * recorded request of a context creates and attaches the queue, and later ones append to it;
	 * this queue is the attachment setRoundTripLatency reads.
	 */
	public static void storeReqRespPair(IContextAttachmentsStorage attachStorage, IContext ctx, RequestMessage reqMsg) {
		if(!LatencyUtils.requestResponsePairMap.containsKey(reqMsg.getID())) { // store only req that require wait for response
			return;
		}
		if(attachStorage != null) {
			final LatencyItem item = new LatencyItem(0);
			final Integer reqClassOnlyHashCode = reqMsg.getID();
			item.setRequestId(reqClassOnlyHashCode);
			item.setStartTimestamp(System.currentTimeMillis());
			item.setClientId(ctx.getId());
			ctx.getId();
			final Object attachment = attachStorage.getAttachment(ctx, REQ_RESP_PAIRS_LIST_KEY);
			if(attachment == null) { // attach clq
				final ConcurrentLinkedQueue<LatencyItem> clq = new ConcurrentLinkedQueue<LatencyItem>();
				clq.add(item);
				attachStorage.setAttachment(ctx, REQ_RESP_PAIRS_LIST_KEY, clq);
			} else { // attach to existing
				@SuppressWarnings("unchecked")
				final ConcurrentLinkedQueue<LatencyItem> clq = (ConcurrentLinkedQueue<LatencyItem>)attachment;
				clq.add(item);
			}
		}
	}
	
}
