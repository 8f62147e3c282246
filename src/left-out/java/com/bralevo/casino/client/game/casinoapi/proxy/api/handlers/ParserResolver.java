/*
 * Picks an IChunksParser for a list of string chunks by parsing the first chunk as an integer key
 * and looking it up among parsers stored under their getId(). When no parser matches, the default
 * parser is used if one is set; otherwise getParser throws.
 */
package com.bralevo.casino.client.game.casinoapi.proxy.api.handlers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParserResolver {
	public Map<Integer, IChunksParser> parserMap;

	public IChunksParser defaultParser;

	public ParserResolver() {
		this.parserMap = new HashMap<Integer, IChunksParser>();
	}
	
	public IChunksParser getParser(int gsConstant) {
		if (parserMap.containsKey(gsConstant)) {
			return parserMap.get(gsConstant);
		} else if (defaultParser != null) {
			return defaultParser;
		} else {
			throw new RuntimeException("No parser found for GS constant " + gsConstant);
		}
	}

	public void addParser(IChunksParser handler) {
		this.parserMap.put(handler.getId(), handler);
	}

	public IChunksParser getDefaultParser() {
		return defaultParser;
	}

	public IChunksParser resolve(List<String> chunks) {
		// An empty list throws IndexOutOfBoundsException, and a non-numeric first chunk such as
		// "7a" throws NumberFormatException before any lookup.
		String gsConstString = chunks.get(0);
		int gsConstant = Integer.parseInt(gsConstString);
		return getParser(gsConstant);
	}
	
	public void setDefaultParser(IChunksParser defaultParser) {
		this.defaultParser = defaultParser;
	}
}
