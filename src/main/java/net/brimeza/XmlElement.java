package net.brimeza;

import java.util.StringTokenizer;
import java.util.Vector;
import common.codec.strings.decode.StringDecoder;
import common.util.text.builders.StringHelper;

public class XmlElement extends Node
{
	public XmlElement firstChild;
	
	// cached child list for positional lookups, reset whenever a child is added
	public Vector childList;
	
	public XmlElement nextSibling;
	
	public int childCount;
	
	public int index;
	
	public XmlElement prevSibling;
	
	public XmlElement lastChild;
	
	public int position;
	
	public Vector namespaces;
	
	public Vector attributes;
	
	public QName elementName;
	
	public String text;
	
	public XmlElement parent;
	
	public int depth;

	public XmlElement()
	{
		namespaces = new Vector();
		attributes = new Vector();
		elementName = new QName();
		text = "";
	}

	public static int parseInt(String string)
	{
		int t = 0;
		for (int idx = 0; idx < string.length(); idx++)
			t = t * 10 + string.charAt(idx) - '0';
		return t;
	}

	public static boolean isDigits(String string)
	{
		for (int i = 0; i < string.length(); i++)
			if (!Character.isDigit(string.charAt(i)))
				return false;
		return true;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	public String resolveNamespace(String prefix)
	{
		NamespaceDecl nsdecl;
		for (int i = 0; i < namespaces.size(); i++) {
			nsdecl = (NamespaceDecl) namespaces.get(i);
			if (nsdecl.prefix.equals(prefix) || nsdecl.uri.equals(prefix))
				return nsdecl.uri;
		}
		if (parent != null)
			return parent.resolveNamespace(prefix);
		else
			return "";
	}

	public XmlElement selectNode(StringTokenizer st, boolean create)
	{
		String nodeName = st.nextToken();
		String search = "";
		String tmp, namespace;
		XmlElement node;

		if (nodeName.equals("."))
			node = this;
		else if (nodeName.equals("..")) 
			node = parent;
		else {
			int idx1 = nodeName.indexOf("[");
			if (idx1 > -1) {
				int idx2 = nodeName.indexOf("]", idx1);
				search = nodeName.substring(idx1 + 1, idx2).trim();
				nodeName = nodeName.substring(0, idx1).trim();
			}
			int sep = nodeName.indexOf(":");
			if (sep != -1) {
				namespace = resolveNamespace(nodeName.substring(0, sep).trim());
				if (namespace.length() == 0)
					return null;
				if (!namespace.endsWith("/"))
					namespace = StringHelper.concat(namespace, "/");
				nodeName = StringHelper.builderOf(namespace).append(nodeName.substring(sep + 1).trim()).toString();
			}
			if (create) {
				if (nodeName.length() > 0 && !matchesName(nodeName))
					return null;
			}
			if (search.length() > 0 && (firstChild != null || create)) {
				if (isDigits(search)) {
					int nodeNum = parseInt(search);
					if (firstChild == null && create) {
						if (nodeNum == 1)
							node = null;
						else
							return null;
					}
					else {
						if (nodeNum < 1 || nodeNum > childCount)
							return null;
						if (!create) {
							if (nodeName.length() == 0) {
								if (childList == null) {
									childList = new Vector(childCount);
									for (node = firstChild; node != null; node = node.nextSibling)
										childList.add(node);
								}
								node = (XmlElement) childList.get(nodeNum - 1);
							}
							else {
								for (node = firstChild; node != null; node = node.nextSibling) {
									if (node.matchesName(nodeName))
										nodeNum--;
									if (nodeNum == 0)
										break;
								}
							}
						}
						else {
							if (nodeNum == 1)
								node = null;
							else
								return null;
						}
					}
				}
				else if (search.startsWith("@")) {
					int idx = search.indexOf("=", 1);
					String attr, value;
					if (idx > 1) {
						attr = search.substring(1, idx).trim();
						int from = idx + 1;
						int to = search.length() - 1;
						char endchar = search.charAt(to);
						if (endchar == '"' || endchar == '\'') { //strip quotes
							while (from < to && search.charAt(from) == endchar)
								from++;
						}
						endchar = search.charAt(to);
						if (endchar == '"' || endchar == '\'') { //strip quotes
							while (to >= from && search.charAt(to) == endchar)
								to--;
						}
						value = search.substring(from, to + 1).trim();
					}
					else {
						attr = search.substring(1).trim();
						value = null;
					}
					if (!create) {
						for (node = firstChild; node != null; node = node.nextSibling) {
							if (node.matchesName(nodeName) && node.hasAttribute(attr, value))
								break;
						}
					}
					else {
						if (hasAttribute(attr, value))
							node = null;
						else
							return null;
					}
				}
				else if (search.startsWith(StringDecoder.decode("\u000e\u0002\u0013\u0015NN", 0, 6, 100))) {
					// search backwards from the last child, skipping an optional "-n" count of matches
					int count = 0;
					int rpos = search.indexOf("-");
					if (rpos > -1) {
						tmp = search.substring(rpos + 1).trim();
						if (!isDigits(tmp))
							return null;
						count = parseInt(tmp);
					}
					for (node = lastChild; node != null; node = node.prevSibling) {
						if (node.matchesName(nodeName)) {
							if (count == 0)
								break;
							else
								count--;
						}
					}
				}
				else
					return null;
			}
			else {
				if (!create) {
					for (node = firstChild; node != null; node = node.nextSibling) {
						if (node.matchesName(nodeName))
							break;
					}
				}
				else {
					node = null;
				}
			}
		}
		if (create)
			node = this;
		if (st.hasMoreTokens() && node != null)
			return node.selectNode(st, false);
		else
			return node;
	}

	public String getPath()
	{
		return StringHelper.concatToBuilder(parent != null ? parent.getPath() : "", "/").append(elementName.localName).toString();
	}

	public XmlElement(XmlElement parent, QName elementName, Vector attributes, Vector ns, int index, int depth)
	{
		this.parent = parent;
		this.elementName = elementName;
		this.attributes = attributes;
		this.namespaces = ns;
		this.index = index;
		this.depth = depth;
		this.text = "";
	}

	public boolean matchesName(String name)
	{
		if (name.length() == 0 || name.equals("*"))
			return true;
		if ((elementName.localName.equalsIgnoreCase(name)) 
			|| (elementName.name.equalsIgnoreCase(name)))
			return true;
		String localName = elementName.localName;
		String suffix = localName;
		String namespace = elementName.namespace;
		if (namespace.length() > 0) {
			if (!namespace.endsWith("/"))
				suffix = StringHelper.concat("/", localName);
		}
		if (name.equalsIgnoreCase(namespace + suffix))
			return true;
		return false;
	}

	public String getText()
	{
		return text.toString();
	}

	public boolean hasAttribute(String name, String value)
	{
		int idx = name.indexOf(":");
		String nsPrefix;
		if (idx >= 0) {
			nsPrefix = name.substring(0, idx);
			name = name.substring(idx + 1);
		}
		else
			nsPrefix = "";
		Attribute attr;
		for (int i = 0; i < attributes.size(); i++) {
			attr = (Attribute) attributes.elementAt(i);
			if ((nsPrefix.length() > 0) && (!attr.prefix.equals(nsPrefix)))
				continue;
			if ((attr.name.equals(name)) && (value == null || attr.value.equals(value)))
				return true;
		}
		return false;
	}

	public void appendChild(XmlElement child)
	{
		child.parent = this;
		XmlElement last = lastChild;
		XmlElement first = firstChild;
		childCount++;
		if (first == null || last == null) {
			if (first == null) {
				lastChild = child;
				firstChild = child;
				child.nextSibling = null;
				child.prevSibling = null;
			}
			else {
				child.nextSibling = first;
				first.prevSibling = child;
				firstChild = child;
			}
			childList = null;
		}
		else {
			XmlElement next = last.nextSibling;
			last.nextSibling = child;
			child.prevSibling = last;
			child.nextSibling = next;
			if (next == null)
				lastChild = child;
			childList = null;
		}
	}

	public XmlElement findChild(String name)
	{
		for (XmlElement node = firstChild; node != null; node = node.nextSibling)
			if (node.matchesName(name))
				return node;
		return null;
	}

	public XmlElement getChild(int index)
	{
		XmlElement node = firstChild;
		while (index-- > 0 && node != null)
			node = node.nextSibling;
		return node;
	}

}
