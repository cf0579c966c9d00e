package net.brimeza;

public class Attribute
{
	public String prefix = "";
	public String name = "";
	public String value = "";
}
