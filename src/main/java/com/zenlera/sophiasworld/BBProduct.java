/*
 * Holds one purchasable item's identifier, title, description, type, price text, ownership and
 * validity.
 */
package com.zenlera.sophiasworld;

class BBProduct{
	
	public String identifier;
	public String title;
	public String description;
	public int type;
	public String price;
	public boolean owned;
	public boolean valid;
	
}
