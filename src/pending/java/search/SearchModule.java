package search;

import b1.v_2;

/**
 * Module holding the search bindings from the definition below.
 */
public final class SearchModule {
    public static final bf.a_2 module = v_2.O(false, SearchModuleDefinition.instance, 3);
}
