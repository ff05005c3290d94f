/*
 * Runs the order-pick agent end to end on warehouse 101 (PICKWH) against the test database. It
 * covers location order, UOM breaking, lot consolidation, HZ-group matching, a busy warehouse and
 * the error ends. Each test stocks PICK-A and queues an order line with its task, then starts
 * WMSPickAgent.main or TimerCheck.run. It compares the task's end state (status|message|remaining
 * pending) with the pick and inventory rows. The strategy has one detail per UOM for category 1
 * and item status 1, over fixed F-01 (sequence 1) and non-fixed N-01 (sequence 2).
 */
package com.solnerio.wmspickagent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solnerio.common.TestDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WMSPickAgentTest {

	private static final int WH = 101;
	private static final String TASKS = "AGT_WAVE_TRAN_DETAILS";

	@BeforeEach
	void setUp() throws Exception {
		TestDb.registerWarehouse(WH, "PICKWH", TASKS, "MST_LOCATION", "INV_LOCATIONINVENTORY", "MST_PICKSTRATEGY", "MST_PICKSTRATEGYDETAILS",
				"OB_ORDERHEAD", "OB_PICKHEAD", "OB_PICKTRANSALL");
		// item PICK-A: UOM 1 = EA (base), 2 = BOX of 6, 3 = CASE of 24; one strategy detail per UOM
		TestDb.exec("REPLACE INTO MST_ITEM (ITEM_CODE, ITEM_CATEGORY_ID, BASE_UOM_ID) VALUES ('PICK-A', 1, 1)",
				"REPLACE INTO MST_ITEMUOM (ITEM_CODE, UOM_ID, CONVERTION_FACTOR) VALUES ('PICK-A', 1, 1), ('PICK-A', 2, 6), ('PICK-A', 3, 24)",
				"INSERT INTO MST_PICKSTRATEGY (WAREHOUSE_ID, PICK_STRATEGY_CODE, PRIORITY) VALUES (" + WH + ", 'PS1', 1)",
				"INSERT INTO MST_PICKSTRATEGYDETAILS (WAREHOUSE_ID, PICK_STRATEGY_CODE, SEQ_NO, ITEM_CATEGORY_ID, UOM_ID, ITEM_STATUS_ID) VALUES ("
						+ WH + ", 'PS1', 1, 1, 1, 1), (" + WH + ", 'PS1', 2, 1, 2, 1), (" + WH + ", 'PS1', 3, 1, 3, 1)",
				"INSERT INTO MST_LOCATION (WAREHOUSE_ID, COMPANY_ID, LOCATION_CODE, PICK_SEQ_NO, IS_FIXED_PICK_LOCATION) VALUES (" + WH
						+ ", 1, 'F-01', 1, 'Y'), (" + WH + ", 1, 'N-01', 2, 'N')");
	}

	private void stock(String locationCode, int uomId, double qty) throws Exception {
		// Adds one inventory row of PICK-A at the given UOM, with available equal to on-hand and
		// item status 1.
		TestDb.exec("INSERT INTO INV_LOCATIONINVENTORY (WAREHOUSE_ID, COMPANY_ID, LOCATION_CODE, ITEM_CODE, UOM_ID, ONHAND_QTY, AVAILABLE_QTY, "
				+ "ITEM_STATUS_ID, BASE_UOM_ID) VALUES (" + WH + ", 1, '" + locationCode + "', 'PICK-A', " + uomId + ", " + qty + ", " + qty + ", 1, 1)");
	}

	/** Queues an order line of PICK-A and its task, starts the agent and returns the task's end state */
	private String pickOrderLine(int uomId, double qty) throws Exception {
		int tranDetId = queueOrderLine(uomId, qty, "");

		WMSPickAgent.main(new String[0]);

		return TestDb.waitForTask(TASKS, tranDetId);
	}

	/** Queues an order line of PICK-A (of lot lotNo) and its task; returns the task's id */
	private int queueOrderLine(int uomId, double qty, String lotNo) throws Exception {
		int orderId = TestDb.exec("INSERT INTO OB_ORDERHEAD (COMPANY_ID, WAREHOUSE_ID, ORDER_CODE) VALUES (1, " + WH + ", 'SO-1')");
		// The order detail's quantity and pending quantity both equal qty, and the task's pending
		// quantity starts at the same value.
		int orderDetailId = TestDb.exec("INSERT INTO OB_ORDERDETAILS (ORDER_ID, ITEM_CODE, UOM_ID, ITEM_STATUS_ID, QTY, PENDING_QTY, LOT_NO) VALUES ("
				+ orderId + ", 'PICK-A', " + uomId + ", 1, " + qty + ", " + qty + ", '" + lotNo + "')");
		return TestDb.exec("INSERT INTO " + TASKS + " (TRAN_ID, COMPANY_ID, WAREHOUSE_ID, ORDER_ID, ORDER_DETAIL_ID, PENDING_QTY) VALUES (1, 1, "
				+ WH + ", " + orderId + ", " + orderDetailId + ", " + qty + ")");
	}

	private List<String> pickTrans() throws Exception {
		return TestDb.rows("SELECT LOCATION_CODE, UOM_ID, CAST(QTY AS DOUBLE), PICK_STATUS FROM OB_PICKTRANSALL WHERE WAREHOUSE_ID = " + WH
				+ " ORDER BY PICK_TRANS_ID");
	}

	private List<String> inventory() throws Exception {
		// Rows in insertion order (LI_ID), each as location|UOM|on-hand|available|reserved.
		return TestDb.rows("SELECT LOCATION_CODE, UOM_ID, CAST(ONHAND_QTY AS DOUBLE), CAST(AVAILABLE_QTY AS DOUBLE), CAST(RESERVED_QTY AS DOUBLE) "
				+ "FROM INV_LOCATIONINVENTORY WHERE WAREHOUSE_ID = " + WH + " ORDER BY LI_ID");
	}

	@Test
	void zeroQtyTaskEndsInError() throws Exception {
		// No stock is needed; a zero-quantity line ends in error with 0.0 pending.
		assertEquals("Error|Pick Qty Zero|0.0", pickOrderLine(1, 0));
	}

	@Test
	void orderLineIsPickedFromFixedThenNonFixedLocation() throws Exception {
		stock("N-01", 1, 10);
		// N-01 is stocked first and so leads inventory(), yet fixed F-01 is drained first: its 3,
		// then 2 of N-01's 10, make the 5.
		stock("F-01", 1, 3);

		assertEquals("Completed||0.0", pickOrderLine(1, 5));
		assertEquals(List.of("F-01|1|3.0|PickNew", "N-01|1|2.0|PickNew"), pickTrans());
		// On-hand stays the same while the picked amount moves from available to reserved: N-01
		// goes 10/8/2 and F-01 goes 3/0/3.
		assertEquals(List.of("N-01|1|10.0|8.0|2.0", "F-01|1|3.0|0.0|3.0"), inventory());
	}

	@Test
	void locationWithEmptyHomeZoneOfStrategyHzGroupIsPicked() throws Exception {
		// Every strategy detail now requires HZ group G1 and home zone Z1. G-01 is added in G1
		// with no home zone code set, and the single 5.0 pick from it shows such a location still
		// qualifies.
		TestDb.exec("UPDATE MST_PICKSTRATEGYDETAILS SET HZ_GROUP_CODE = 'G1', HOME_ZONE_CODE = 'Z1' WHERE WAREHOUSE_ID = " + WH,
				"INSERT INTO MST_LOCATION (WAREHOUSE_ID, COMPANY_ID, LOCATION_CODE, HZ_GROUP_CODE, PICK_SEQ_NO, IS_FIXED_PICK_LOCATION) VALUES ("
						+ WH + ", 1, 'G-01', 'G1', 3, 'N')");
		stock("G-01", 1, 30);

		assertEquals("Completed||0.0", pickOrderLine(1, 5));
		assertEquals(List.of("G-01|1|5.0|PickNew"), pickTrans());
	}

	@Test
	void baseUomStockIsBrokenIntoOrderUom() throws Exception {
		stock("N-01", 1, 20);

		// 4 BOX asked, 20 EA make 3 BOX: 18 EA are broken into a new BOX row and picked, 1 BOX stays short
		assertEquals("Error|Stock NA|1.0", pickOrderLine(2, 4));
		// 20 EA less the 18 broken out leaves 2 EA, unreserved, on the original row. The new BOX
		// row has 3 on hand, all 3 reserved.
		assertEquals(List.of("N-01|1|2.0|2.0|0.0", "N-01|2|3.0|0.0|3.0"), inventory());
		assertEquals(List.of("N-01|2|3.0|PickNew"), pickTrans());
	}

	@Test
	void largerUomStockIsBrokenIntoSmallerOrderUom() throws Exception {
		// 2 CASE of 24 make 48 EA, which is 48 / 6 = 8 BOX. The CASE row drops to zero, a BOX row
		// of 8 is fully reserved, and 10 - 8 leaves 2 pending.
		stock("N-01", 3, 2);

		// 10 BOX asked, 2 CASE make 8 BOX
		assertEquals("Error|Stock NA|2.0", pickOrderLine(2, 10));
		assertEquals(List.of("N-01|3|0.0|0.0|0.0", "N-01|2|8.0|0.0|8.0"), inventory());
		assertEquals(List.of("N-01|2|8.0|PickNew"), pickTrans());
	}

	@Test
	void lotBasedPickConsolidatesSmallerUomStockOfTheLot() throws Exception {
		TestDb.exec("UPDATE MST_PICKSTRATEGYDETAILS SET PICK_FOCUS = 'LOTBASE' WHERE WAREHOUSE_ID = " + WH);
		// Two separate rows of 4 EA; the lot is set on both afterwards. Together 4 + 4 = 8 EA
		// cover the one BOX of 6 ordered from lot L1.
		stock("N-01", 1, 4);
		stock("N-01", 1, 4);
		TestDb.exec("UPDATE INV_LOCATIONINVENTORY SET LOT_NO = 'L1' WHERE WAREHOUSE_ID = " + WH);
		int tranDetId = queueOrderLine(2, 1, "L1");

		WMSPickAgent.main(new String[0]);

		// neither EA row alone makes a BOX of 6: the two are consolidated
		assertEquals("Completed||0.0", TestDb.waitForTask(TASKS, tranDetId));
		assertEquals(List.of("N-01|2|1.0|PickNew"), pickTrans());
	}

	@Test
	void warehouseWithRunningThreadWaitsForIt() throws Exception {
		CountDownLatch release = new CountDownLatch(1);
		// Blocks on the latch under the name PICKWH; while it sits in alWhThread the warehouse
		// counts as busy.
		ThreadNaming running = new ThreadNaming(new ArrayList<>(), "PICKWH") {
			@Override
			public void run() {
				try {
					release.await();
				} catch (InterruptedException e) {
				}
			}
		};
		running.start();
		WMSPickAgent.alWhThread.add(running);
		stock("N-01", 1, 10);
		int tranDetId = queueOrderLine(1, 2, "");

		// The first pass leaves the task InProcess because the busy thread is still alive; the 1.5
		// s sleep lets that pass run.
		new TimerCheck().run();
		Thread.sleep(1500);
		assertEquals(List.of("InProcess"), TestDb.rows("SELECT TRAN_STATUS FROM " + TASKS + " WHERE TRAN_DET_ID = " + tranDetId));

		release.countDown();
		running.join();
		// With the busy thread finished, the next pass picks the 2 EA from N-01 and the task
		// completes with nothing left.
		new TimerCheck().run();
		assertEquals("Completed||0.0", TestDb.waitForTask(TASKS, tranDetId));
	}

	@Test
	void noStockLeavesNoPick() throws Exception {
		// With nothing stocked, the task fails with all 3 still pending, and neither a pick
		// transaction nor a pick head is created.
		assertEquals("Error|Pick Location not found|3.0", pickOrderLine(1, 3));
		assertEquals(List.of(), pickTrans());
		assertEquals(List.of(), TestDb.rows("SELECT PICK_ID FROM OB_PICKHEAD WHERE WAREHOUSE_ID = " + WH));
	}
}
