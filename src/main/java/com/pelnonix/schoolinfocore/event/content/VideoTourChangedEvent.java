/*
 * Data-free event taken by VideoTourListItemAdapter.
 */
package com.pelnonix.schoolinfocore.event.content;

public class VideoTourChangedEvent {
}
