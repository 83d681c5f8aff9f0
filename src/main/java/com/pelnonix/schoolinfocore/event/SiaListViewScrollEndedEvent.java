/*
 * Data-free event handled by SupplyListItemAdapter.
 */
package com.pelnonix.schoolinfocore.event;

public class SiaListViewScrollEndedEvent {
}
