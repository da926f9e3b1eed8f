/*
 * Exposes a post-flop solution's metadata, string key, file name and SolutionKey.
 */
package com.jalviza.domain;

public interface PostFlopSolutionStrategyKey {

    PostFlopSolution getMetadata();

    String getKey();

    String getFilename();

    SolutionKey create();
}
