package br.com.as2.aplicativos.amenstickers;

// Code module with no members in use.
public class b4xcollections {
}
