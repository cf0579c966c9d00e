/*
 * Tests XmlElement's child list, name matching, path selection and namespace lookup on a small
 * tree. The element helper takes attributes as prefix, name and value triples, and select splits a
 * path on slashes for selectNode.
 */
package net.brimeza;

import static org.junit.Assert.*;

import java.util.StringTokenizer;
import java.util.Vector;
import org.junit.Test;

public class XmlElementTest
{
	private static XmlElement element(String name, String namespace, String... attrs)
	{
		XmlElement e = new XmlElement();
		e.elementName.localName = name;
		e.elementName.name = name;
		e.elementName.namespace = namespace;
		for (int i = 0; i < attrs.length; i += 3) {
			Attribute a = new Attribute();
			a.prefix = attrs[i];
			a.name = attrs[i + 1];
			a.value = attrs[i + 2];
			e.attributes.add(a);
		}
		return e;
	}

	private static XmlElement select(XmlElement from, String path)
	{
		return from.selectNode(new StringTokenizer(path, "/"), false);
	}

	// root > a, b(id=x), a(id=y, p:lang=en) > c; root declares p -> urn:x
	private final XmlElement root = element("root", "");
	private final XmlElement a1 = element("a", "");
	private final XmlElement b = element("b", "", "", "id", "x");
	private final XmlElement a2 = element("a", "", "", "id", "y", "p", "lang", "en");
	private final XmlElement c = element("c", "urn:x");
	{
		// JUnit builds a new instance per test method, so this tree is rebuilt each time and
		// children appended in one test never reach another.
		NamespaceDecl ns = new NamespaceDecl();
		ns.prefix = "p";
		ns.uri = "urn:x";
		root.namespaces.add(ns);
		root.appendChild(a1);
		root.appendChild(b);
		root.appendChild(a2);
		a2.appendChild(c);
	}

	@Test
	public void appendedChildrenAreFoundInOrder()
	{
		assertEquals(3, root.childCount);
		assertSame(a1, root.firstChild);
		assertSame(a2, root.lastChild);
		assertSame(a1, a2.prevSibling.prevSibling);
		assertSame(b, root.getChild(1));
		assertNull(root.getChild(3));
		assertSame(b, root.findChild("B"));
		assertSame(a1, root.findChild("*"));
		assertNull(root.findChild("d"));
		assertTrue(c.matchesName("urn:x/c"));
		assertFalse(c.matchesName("urn:y/c"));
		assertEquals("/root/a/c", c.getPath());
		assertEquals(3, new XmlElement(root, new QName(), new Vector(), new Vector(), 3, 2).index);
	}

	@Test
	public void selectNodeFollowsPaths()
	{
		assertSame(a1, select(root, "a"));
		// Positions count from 1 among children of that name, or among all children when no name
		// is given: [2] is b, and [4] passes the three children.
		assertSame(a2, select(root, "a[2]"));
		assertSame(b, select(root, "[2]"));
		assertNull(select(root, "[4]"));
		assertNull(select(root, "b[2]"));
		assertSame(a2, select(root, "a[@id='y']"));
		assertSame(b, select(root, "*[@id=x]"));
		// An attribute test without a value matches the first child that has the attribute at all.
		assertSame(b, select(root, "[@id]"));
		assertSame(a2, select(root, "a[@id]"));
		// No child has an empty id yet; d, added below, has one and is then found under a1, the
		// first a.
		assertNull(select(root, "[@id='']"));
		assertNull(select(root, "a[foo]"));
		assertSame(c, select(root, "a[@id=\"y\"]/c"));
		assertSame(b, select(root, "./b"));
		assertSame(root, select(b, ".."));
		assertSame(c, select(b, "../a[2]/./c"));
		assertNull(select(root, "x/c"));
		XmlElement d = element("d", "", "", "id", "");
		a1.appendChild(d);
		assertSame(d, select(root, "a/[@id='']"));
	}

	@Test
	public void prefixesResolveThroughParents()
	{
		assertEquals("urn:x", c.resolveNamespace("p"));
		assertEquals("urn:x", c.resolveNamespace("urn:x"));
		// An unknown prefix gives the empty string, and a URI given in place of a prefix comes
		// back as it is.
		assertEquals("", c.resolveNamespace("q"));
		assertSame(c, select(a2, "p:c"));
		assertNull(select(a2, "q:c"));
		XmlElement d = element("d", "urn:x");
		// The helper sets name to the local name, so the prefixed qualified name is set by hand.
		d.elementName.name = "p:d";
		a2.appendChild(d);
		assertSame(d, select(a2, "p:d"));
		assertTrue(d.matchesName("urn:x/d"));
		assertTrue(a2.hasAttribute("p:lang", "en"));
		assertTrue(a2.hasAttribute("lang", "en"));
		assertFalse(a2.hasAttribute("q:lang", "en"));
		assertFalse(a2.hasAttribute("lang", "fr"));
	}
}
