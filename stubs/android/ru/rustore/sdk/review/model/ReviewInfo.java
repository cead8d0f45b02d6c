/*
 * Stand-in for the RuStore review SDK's ReviewInfo (ru.rustore.sdk:review), which this Maven
 * mirror does not serve: the token of one review flow, written for this project.
 */
package ru.rustore.sdk.review.model;

public final class ReviewInfo {
}
