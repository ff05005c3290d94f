/*
 * Tests the replenishment pick agent against a test database for warehouse 103. Each test seeds
 * stock of item REP-A, queues a replenishment line and its task row, and runs the agent. It then
 * checks the task's end state, the pick transactions written and the inventory left. The shared
 * setup seeds one strategy and two locations: fixed pick location F-01 with pick sequence 1, and
 * N-01 with sequence 2.
 */
package com.solnerio.wmsreplenpickagent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solnerio.common.TestDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WMSReplenPickAgentTest {

	private static final int WH = 103;
	private static final String TASKS = "AGT_REPLEN_TRAN_DETAILS";

	@BeforeEach
	void setUp() throws Exception {
		TestDb.registerWarehouse(WH, "REPLENWH", TASKS, "MST_LOCATION", "INV_LOCATIONINVENTORY", "MST_REPLENPICKSTRATEGY",
				"MST_REPLENPICKSTRATEGYDETAILS", "INV_REPLENDETAILS", "REPLEN_PICKHEAD", "REPLEN_PICKTRANSALL");
		TestDb.exec("REPLACE INTO MST_ITEM (ITEM_CODE, ITEM_CATEGORY_ID, BASE_UOM_ID) VALUES ('REP-A', 1, 1)",
				"REPLACE INTO MST_ITEMUOM (ITEM_CODE, UOM_ID, CONVERTION_FACTOR) VALUES ('REP-A', 1, 1)",
				"INSERT INTO MST_REPLENPICKSTRATEGY (WAREHOUSE_ID, REPLEN_PICK_STRATEGY_CODE, PRIORITY) VALUES (" + WH + ", 'RS1', 1)",
				"INSERT INTO MST_REPLENPICKSTRATEGYDETAILS (WAREHOUSE_ID, REPLEN_PICK_STRATEGY_CODE, SEQ_NO, ITEM_CATEGORY_ID, UOM_ID, ITEM_STATUS_ID) "
						+ "VALUES (" + WH + ", 'RS1', 1, 1, 1, 1)",
				"INSERT INTO MST_LOCATION (WAREHOUSE_ID, COMPANY_ID, LOCATION_CODE, PICK_SEQ_NO, IS_FIXED_PICK_LOCATION) VALUES (" + WH
						+ ", 1, 'F-01', 1, 'Y'), (" + WH + ", 1, 'N-01', 2, 'N')");
	}

	/**
	 * Adds one inventory row whose on-hand and available quantities both equal qty, with status
	 * and UOM 1 to match the strategy detail.
	 */
	private void stock(String locationCode, double qty) throws Exception {
		TestDb.exec("INSERT INTO INV_LOCATIONINVENTORY (WAREHOUSE_ID, COMPANY_ID, LOCATION_CODE, ITEM_CODE, UOM_ID, ONHAND_QTY, AVAILABLE_QTY, "
				+ "ITEM_STATUS_ID, BASE_UOM_ID) VALUES (" + WH + ", 1, '" + locationCode + "', 'REP-A', 1, " + qty + ", " + qty + ", 1, 1)");
	}

	/** Queues a replenishment line of REP-A and its task, starts the agent and returns the task's end state */
	private String replenish(double qty) throws Exception {
		int tranDetId = queueReplenLine(qty);

		WMSReplenPickAgent.main(new String[0]);

		return TestDb.waitForTask(TASKS, tranDetId);
	}

	/** Queues a replenishment line of REP-A and its task; returns the task's id */
	private int queueReplenLine(double qty) throws Exception {
		// The id from this insert becomes the task's REPLEN_DETAIL_ID, and the task's PENDING_QTY
		// starts at the full quantity.
		int replenDetailId = TestDb.exec("INSERT INTO INV_REPLENDETAILS (REPLEN_ID, COMPANY_ID, WAREHOUSE_ID, ITEM_CODE, ITEM_STATUS_ID, QTY) "
				+ "VALUES (9, 1, " + WH + ", 'REP-A', 1, " + qty + ")");
		return TestDb.exec("INSERT INTO " + TASKS + " (TRAN_ID, COMPANY_ID, WAREHOUSE_ID, REPLEN_ID, REPLEN_DETAIL_ID, PENDING_QTY) "
				+ "VALUES (1, 1, " + WH + ", 9, " + replenDetailId + ", " + qty + ")");
	}

	private List<String> pickTrans() throws Exception {
		return TestDb.rows("SELECT LOCATION_CODE, CAST(QTY AS DOUBLE), PICK_STATUS FROM REPLEN_PICKTRANSALL WHERE WAREHOUSE_ID = " + WH
				+ " ORDER BY PICK_TRANS_ID");
	}

	@Test
	void replenLineIsPickedFromTwoLocations() throws Exception {
		stock("N-01", 10);
		stock("F-01", 4);

		// For seven units, F-01 is picked first and gives all 4, then N-01 gives the remaining 3,
		// so nothing is left pending.
		assertEquals("Completed||0.0", replenish(7));
		assertEquals(List.of("F-01|4.0|PickNew", "N-01|3.0|PickNew"), pickTrans());
		// Picked quantities move from available to reserved: N-01 goes from 10 to 7 available with
		// 3 reserved, and F-01 from 4 to 0 with 4 reserved. Rows come back in insert order, so
		// N-01 is first.
		assertEquals(List.of("N-01|7.0|3.0", "F-01|0.0|4.0"), TestDb.rows("SELECT LOCATION_CODE, CAST(AVAILABLE_QTY AS DOUBLE), "
				+ "CAST(RESERVED_QTY AS DOUBLE) FROM INV_LOCATIONINVENTORY WHERE WAREHOUSE_ID = " + WH + " ORDER BY LI_ID"));
	}

	@Test
	void shortStockIsPickedAndReported() throws Exception {
		stock("F-01", 2);

		// Five units are asked for but only 2 are stocked. The 2 are still picked, and the task
		// ends in error with 3 pending.
		assertEquals("Error|Stock NA|3.0", replenish(5));
		assertEquals(List.of("F-01|2.0|PickNew"), pickTrans());
	}

	@Test
	void warehouseWithRunningThreadWaitsForIt() throws Exception {
		CountDownLatch release = new CountDownLatch(1);
		// Named for the warehouse and held open by the latch, so the agent finds a thread already
		// working it.
		ThreadNaming running = new ThreadNaming(new ArrayList<>(), "REPLENWH") {
			@Override
			public void run() {
				try {
					release.await();
				} catch (InterruptedException e) {
				}
			}
		};
		running.start();
		WMSReplenPickAgent.alWhThread.add(running);
		stock("N-01", 10);
		int tranDetId = queueReplenLine(2);

		// Even after this run and a pause long enough for processing, the line stays InProcess
		// while the warehouse's thread is alive.
		new TimerCheck().run();
		Thread.sleep(1500);
		assertEquals(List.of("InProcess"), TestDb.rows("SELECT TRAN_STATUS FROM " + TASKS + " WHERE TRAN_DET_ID = " + tranDetId));

		release.countDown();
		running.join();
		// Once the thread has ended, a second check processes the queued line to completion.
		new TimerCheck().run();
		assertEquals("Completed||0.0", TestDb.waitForTask(TASKS, tranDetId));
	}
}
