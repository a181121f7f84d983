// Stand-in for Glide (outside library; b_2 is the shrunk name of the Glide entry class): only the members this app calls.
package com.bumptech.glide;

/**
 * The same entry point as Glide, under the name the list adapter uses.
 */
public class b_2 extends Glide {
}
