/*
 * Pairs a namespace prefix with its URI; both start as empty strings rather than null.
 */
package net.brimeza;

public class NamespaceDecl
{
	public String prefix = "";
	public String uri = "";
}
