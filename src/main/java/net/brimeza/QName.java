/*
 * Holds a qualified name's local part, full name and namespace, each starting empty.
 */
package net.brimeza;

public class QName
{
	public String localName = "";
	public String name = "";
	public String namespace = "";
}
