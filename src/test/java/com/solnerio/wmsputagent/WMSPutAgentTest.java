/*
 * Runs the put-away agent end to end on warehouse 102 (PUTWH) against the test database. Each test
 * places existing stock of PUT-A, queues a confirmed GRN line with its task and starts
 * WMSPutAgent.main or TimerCheck.run. It then checks the task's end state
 * (status|message|remaining pending) against the put transactions. Location room comes from three
 * limits: fixed F-01 holds at most 8 PUT-A, N-01 has weight capacity 6, and N-02 has 100 of weight
 * and volume. The single strategy detail starts with PARTIAL focus, and one test switches it to
 * MIXED.
 */
package com.solnerio.wmsputagent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solnerio.common.TestDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WMSPutAgentTest {

	private static final int WH = 102;
	private static final String TASKS = "AGT_PUT_TRAN_DETAILS";

	@BeforeEach
	void setUp() throws Exception {
		TestDb.registerWarehouse(WH, "PUTWH", TASKS, "MST_LOCATION", "INV_LOCATIONINVENTORY", "MST_PUTSTRATEGY", "MST_PUTSTRATEGYDETAILS",
				"IB_GRNCONFIRMATION", "IB_PUTHEAD", "IB_PUTTRANSALL");
		// item PUT-A weighs 2 and takes 1 of volume per EA (UOM 1); fixed location F-01 is assigned PUT-A for up to 8
		TestDb.exec("REPLACE INTO MST_ITEM (ITEM_CODE, ITEM_CATEGORY_ID, BASE_UOM_ID, ITEM_WEIGHT, ITEM_VOLUME) VALUES ('PUT-A', 1, 1, 2, 1)",
				"REPLACE INTO MST_ITEMUOM (ITEM_CODE, UOM_ID, CONVERTION_FACTOR) VALUES ('PUT-A', 1, 1)",
				"INSERT INTO MST_PUTSTRATEGY (WAREHOUSE_ID, PUT_STRATEGY_CODE, PRIORITY) VALUES (" + WH + ", 'PT1', 1)",
				"INSERT INTO MST_PUTSTRATEGYDETAILS (WAREHOUSE_ID, PUT_STRATEGY_CODE, SEQ_NO, ITEM_CATEGORY_ID, UOM_ID, ITEM_STATUS_ID, PUT_FOCUS) "
						+ "VALUES (" + WH + ", 'PT1', 1, 1, 1, 1, 'PARTIAL')",
				"INSERT INTO MST_LOCATION (WAREHOUSE_ID, COMPANY_ID, LOCATION_CODE, PUT_SEQ_NO, IS_FIXED_PICK_LOCATION, ITEM_CODE, MIN_QTY, MAX_QTY, "
						+ "WEIGHT_CAPACITY, VOLUME_CAPACITY) VALUES (" + WH + ", 1, 'F-01', 1, 'Y', 'PUT-A', 1, 8, 0, 0), (" + WH
						+ ", 1, 'N-01', 2, 'N', '', 0, 0, 6, 100), (" + WH + ", 1, 'N-02', 3, 'N', '', 0, 0, 100, 100)");
	}

	private void stock(String locationCode, double qty) throws Exception {
		// Adds on-hand PUT-A at UOM 1, so at weight 2 each, 3 units weigh 6.
		TestDb.exec("INSERT INTO INV_LOCATIONINVENTORY (WAREHOUSE_ID, COMPANY_ID, LOCATION_CODE, ITEM_CODE, UOM_ID, ONHAND_QTY, AVAILABLE_QTY, "
				+ "ITEM_STATUS_ID, BASE_UOM_ID) VALUES (" + WH + ", 1, '" + locationCode + "', 'PUT-A', 1, " + qty + ", " + qty + ", 1, 1)");
	}

	/** Queues a confirmed GRN line of PUT-A and its task, starts the agent and returns the task's end state */
	private String putAwayGrnLine(double qty) throws Exception {
		int tranDetId = queueGrnLine(qty);

		WMSPutAgent.main(new String[0]);

		return TestDb.waitForTask(TASKS, tranDetId);
	}

	/** Queues a confirmed GRN line of PUT-A and its task; returns the task's id */
	private int queueGrnLine(double qty) throws Exception {
		// The GRN line uses details id 7 and number 70 with lot LOT-9. The task repeats 70 and 7
		// and refers to the new confirmation row. The confirmed quantity and the task's pending
		// quantity both equal qty.
		int grnConfirmationId = TestDb.exec("INSERT INTO IB_GRNCONFIRMATION (COMPANY_ID, WAREHOUSE_ID, GRN_CODE, GRN_DETAILS_ID, GRN_NUMBER, "
				+ "ITEM_CODE, UOM_ID, ITEM_STATUS_ID, GRN_QTY, CONFIRM_QTY, LOT_NO) VALUES (1, " + WH + ", 'GRN-1', 7, 70, 'PUT-A', 1, 1, " + qty
				+ ", " + qty + ", 'LOT-9')");
		return TestDb.exec("INSERT INTO " + TASKS + " (TRAN_ID, COMPANY_ID, WAREHOUSE_ID, GRN_NUMBER, GRN_DETAILS_ID, GRN_CONFIRMATION_ID, "
				+ "PENDING_QTY) VALUES (1, 1, " + WH + ", 70, 7, " + grnConfirmationId + ", " + qty + ")");
	}

	private List<String> putTrans() throws Exception {
		// Rows in insertion order, each as location|quantity|status|lot.
		return TestDb.rows("SELECT LOCATION_CODE, CAST(QTY AS DOUBLE), PUT_STATUS, LOT_NO FROM IB_PUTTRANSALL WHERE WAREHOUSE_ID = " + WH
				+ " ORDER BY PUT_TRANS_ID");
	}

	@Test
	void grnLineIsPutIntoFixedThenNonFixedLocations() throws Exception {
		stock("F-01", 3);

		// F-01 has room for 5 more; N-01 takes 3 by weight (6 / 2); N-02 the rest
		assertEquals("Completed||0.0", putAwayGrnLine(10));
		assertEquals(List.of("F-01|5.0|PutNew|LOT-9", "N-01|3.0|PutNew|LOT-9", "N-02|2.0|PutNew|LOT-9"), putTrans());
	}

	@Test
	void mixedFocusPutsIntoLocationHoldingAnotherItem() throws Exception {
		// F-01 is at its maximum of 8 and N-01 has no weight capacity. N-02 already holds 10 of
		// PUT-B, weighing 10, and the 5 PUT-A add 10 more against its 100. Under MIXED all 5 go
		// there.
		stock("F-01", 8);
		TestDb.exec("UPDATE MST_PUTSTRATEGYDETAILS SET PUT_FOCUS = 'MIXED' WHERE WAREHOUSE_ID = " + WH,
				"UPDATE MST_LOCATION SET WEIGHT_CAPACITY = 0 WHERE WAREHOUSE_ID = " + WH + " AND LOCATION_CODE = 'N-01'",
				"REPLACE INTO MST_ITEM (ITEM_CODE, ITEM_CATEGORY_ID, BASE_UOM_ID, ITEM_WEIGHT, ITEM_VOLUME) VALUES ('PUT-B', 1, 1, 1, 1)",
				"INSERT INTO INV_LOCATIONINVENTORY (WAREHOUSE_ID, COMPANY_ID, LOCATION_CODE, ITEM_CODE, UOM_ID, ONHAND_QTY, AVAILABLE_QTY, "
						+ "ITEM_STATUS_ID, BASE_UOM_ID) VALUES (" + WH + ", 1, 'N-02', 'PUT-B', 1, 10, 10, 1, 1)");

		assertEquals("Completed||0.0", putAwayGrnLine(5));
		assertEquals(List.of("N-02|5.0|PutNew|LOT-9"), putTrans());
	}

	@Test
	void noLocationWithRoomLeavesNoPut() throws Exception {
		// F-01 holds 8 of 8, N-01's 3 weigh 3 × 2 = 6 (its whole capacity), and N-02's weight
		// capacity becomes 0. No location takes any of the 4, so all 4 stay pending.
		stock("F-01", 8);
		stock("N-01", 3);
		TestDb.exec("UPDATE MST_LOCATION SET WEIGHT_CAPACITY = 0 WHERE WAREHOUSE_ID = " + WH + " AND LOCATION_CODE = 'N-02'");

		assertEquals("Error|Put Location not found|4.0", putAwayGrnLine(4));
		assertEquals(List.of(), putTrans());
	}

	@Test
	void warehouseWithRunningThreadWaitsForIt() throws Exception {
		CountDownLatch release = new CountDownLatch(1);
		// Waits on the latch under the name PUTWH; registered in alWhThread, it keeps the
		// warehouse busy until released.
		ThreadNaming running = new ThreadNaming(new ArrayList<>(), "PUTWH") {
			@Override
			public void run() {
				try {
					release.await();
				} catch (InterruptedException e) {
				}
			}
		};
		running.start();
		WMSPutAgent.alWhThread.add(running);
		int tranDetId = queueGrnLine(2);

		// The task only reaches InProcess while the busy thread is alive; the 1.5 s sleep gives
		// this pass time to act.
		new TimerCheck().run();
		Thread.sleep(1500);
		assertEquals(List.of("InProcess"), TestDb.rows("SELECT TRAN_STATUS FROM " + TASKS + " WHERE TRAN_DET_ID = " + tranDetId));

		release.countDown();
		running.join();
		// Once the busy thread has ended, the next pass puts both units away; with F-01 empty, its
		// room for 8 covers them.
		new TimerCheck().run();
		assertEquals("Completed||0.0", TestDb.waitForTask(TASKS, tranDetId));
	}
}
