/*
 * Declares Cloneable with no members, so subclasses' super.clone() calls copy fields instead of
 * throwing.
 */
package net.brimeza;

public class Node implements Cloneable
{
}
