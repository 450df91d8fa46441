package com.ai.deepsearch.ui.search;

/**
 * The search engine chosen in the settings, known by its name.
 */
public interface SearchEngine {

    /**
     * The key lookups use; null for SearchEngineInfo's empty cell.
     */
    String getName();
}
