package net.brimeza;

public class CipherHolderA
{
}
