/*
 * Gathers a player's self-exclusion settings into one mutable object: Integer and String settings
 * alongside nested objects of the types Products, Disablebets, Poker, Casino, Sportsbook, Bingo,
 * External, System, Endtypes and Emailnotifications. By extending AbstractCorrelationIdInfo and
 * implementing ISynchronousCorrelationIdData, it carries the superclass's correlation data with
 * it. Every field is public and null until set, and the getters and setters only read and write
 * those fields.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.system.common.types.api.AbstractCorrelationIdInfo;

public class AbstractSelfExclusion extends AbstractCorrelationIdInfo implements ISynchronousCorrelationIdData {

	/**
	 * The Integer fields use the wrapper type, so a value that was never set reads as null rather
	 * than 0.
	 */
	public Integer selfexclusionallowed;
	
	public Integer disabledeposits;
	
	public String player;
	
	/**
	 * Held as raw text; this class does not split or check it.
	 */
	public String periods;
	
	public Integer panicbuttoninterval;
	
	public Products products;
	
	public Disablebets disablebets;
	
	public Poker poker;
	
	public Casino casino;
	
	public Sportsbook sportsbook;
	
	public Bingo bingo;
	
	public External external;
	
	public System system;
	
	public Integer disablepromoemail;
	
	public Endtypes endtypes;
	
	public Emailnotifications emailnotifications;
	
	public Integer crossproduct;
	
	/**
	 * Stored as given; the date strings inside the nested objects are not converted with it here.
	 */
	public String timezone;
	
	public AbstractSelfExclusion() {
		// Both constructors pass 0 to the superclass, so the two ways of building this object
		// reach the same state.
		super(0);
	}
	
	/**
	 * The argument i is ignored, which gives the same result as the no-argument constructor.
	 */
	public AbstractSelfExclusion(int i) {
		super(0);
	}
	
	public Bingo getBingo() {
		return bingo;
	}
	public Casino getCasino() {
		return casino;
	}	
	public Integer getCrossproduct() {
		return crossproduct;
	}	
	public Disablebets getDisablebets() {
		return disablebets;
	}
	public Integer getDisabledeposits() {
		return disabledeposits;
	}
	public Integer getDisablepromoemail() {
		return disablepromoemail;
	}
	public Emailnotifications getEmailnotifications() {
		return emailnotifications;
	}
	public Endtypes getEndtypes() {
		return endtypes;
	}
	public External getExternal() {
		return external;
	}
	public Integer getPanicbuttoninterval() {
		return panicbuttoninterval;
	}
	public String getPeriods() {
		return periods;
	}
	public String getPlayer() {
		return player;
	}
	public Poker getPoker() {
		return poker;
	}
	public Products getProducts() {
		return products;
	}
	public Integer getSelfexclusionallowed() {
		return selfexclusionallowed;
	}
	public Sportsbook getSportsbook() {
		return sportsbook;
	}
	public System getSystem() {
		return system;
	}
	public String getTimezone() {
		return timezone;
	}
	public void setBingo(Bingo bingo) {
		this.bingo = bingo;
	}
	public void setCasino(Casino casino) {
		this.casino = casino;
	}
	public void setCrossproduct(Integer crossproduct) {
		this.crossproduct = crossproduct;
	}
	public void setDisablebets(Disablebets disablebets) {
		this.disablebets = disablebets;
	}
	public void setDisabledeposits(Integer disabledeposits) {
		this.disabledeposits = disabledeposits;
	}
	public void setDisablepromoemail(Integer disablepromoemail) {
		this.disablepromoemail = disablepromoemail;
	}
	public void setEmailnotifications(Emailnotifications emailnotifications) {
		this.emailnotifications = emailnotifications;
	}
	public void setEndtypes(Endtypes endtypes) {
		this.endtypes = endtypes;
	}
	public void setExternal(External external) {
		this.external = external;
	}
	public void setPanicbuttoninterval(Integer panicbuttoninterval) {
		this.panicbuttoninterval = panicbuttoninterval;
	}
	public void setPeriods(String periods) {
		this.periods = periods;
	}
	public void setPlayer(String player) {
		this.player = player;
	}
	public void setPoker(Poker poker) {
		this.poker = poker;
	}
	public void setProducts(Products products) {
		this.products = products;
	}
	public void setSelfexclusionallowed(Integer selfexclusionallowed) {
		this.selfexclusionallowed = selfexclusionallowed;
	}
	public void setSportsbook(Sportsbook sportsbook) {
		this.sportsbook = sportsbook;
	}
	public void setSystem(System system) {
		this.system = system;
	}
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	@Override
	public String toString() {
		// Reads every value through the getters, so a subclass that overrides a getter changes
		// this text. Nested objects print through their own toString and null ones as null, and
		// the superclass string comes last, inside brackets.
		return "AbstractSelfExclusion [selfexclusionallowed=" + getSelfexclusionallowed() + ", player=" + getPlayer() + ", products="
				+ getProducts() + ", disablebets=" + getDisablebets() + ", poker()=" + getPoker() + ", casino=" + getCasino() + ", sportsbook="
				+ getSportsbook() + ", bingo=" + getBingo() + ", external=" + getExternal() + ", system=" + getSystem()
				+ ", periods=" + getPeriods() + ", disabledeposits=" + getDisabledeposits() + ", disablepromoemail="
				+ getDisablepromoemail() + ", panicbuttoninterval=" + getPanicbuttoninterval() + ", endtypes=" + getEndtypes()
				+ ", emailnotifications=" + getEmailnotifications() + ", crossproduct=" + getCrossproduct()
				+ ", timezone=" + getTimezone() + ", [" + super.toString() + "]";
	}

}
