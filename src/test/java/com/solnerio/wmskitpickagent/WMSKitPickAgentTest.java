/*
 * Runs the kit-pick agent end to end against the test database for warehouse 104, code KITWH. Each
 * test stocks locations, queues a kit with one task per component and starts WMSKitPickAgent.main
 * or TimerCheck.run. It then checks the task end states, the pick transactions and the kit head.
 * setUp sets up three components at UOM 1 with factor 1 and one pick strategy whose single detail
 * matches category 1, UOM 1 and item status 1. The locations are F-01 (fixed, pick sequence 1),
 * N-01 (2) and C-01 (3, HZ group COLD). In the asserts, TestDb.waitForTask gives status, message
 * and remaining pending quantity joined by '|'.
 */
package com.solnerio.wmskitpickagent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.solnerio.common.TestDb;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WMSKitPickAgentTest {

	private static final int WH = 104;
	private static final String TASKS = "AGT_KIT_TRAN_DETAILS";
	/**
	 * Relative to the working directory. The first test deletes it before starting the agent, so
	 * only that run's lines can satisfy its log checks.
	 */
	private static final Path LOG = Path.of("logs", "KITWH.log");

	@BeforeEach
	void setUp() throws Exception {
		TestDb.registerWarehouse(WH, "KITWH", TASKS, "MST_LOCATION", "INV_LOCATIONINVENTORY", "MST_PICKSTRATEGY", "MST_PICKSTRATEGYDETAILS",
				"KIT_HEAD", "KIT_PICKHEAD", "KIT_PICKTRANSALL");
		TestDb.exec("REPLACE INTO MST_ITEM (ITEM_CODE, ITEM_CATEGORY_ID, BASE_UOM_ID) VALUES ('KIT-C1', 1, 1), ('KIT-C2', 1, 1), ('KIT-C3', 1, 1)",
				"REPLACE INTO MST_ITEMUOM (ITEM_CODE, UOM_ID, CONVERTION_FACTOR) VALUES ('KIT-C1', 1, 1), ('KIT-C2', 1, 1), ('KIT-C3', 1, 1)",
				"INSERT INTO MST_PICKSTRATEGY (WAREHOUSE_ID, PICK_STRATEGY_CODE, PRIORITY) VALUES (" + WH + ", 'PS1', 1)",
				"INSERT INTO MST_PICKSTRATEGYDETAILS (WAREHOUSE_ID, PICK_STRATEGY_CODE, SEQ_NO, ITEM_CATEGORY_ID, UOM_ID, ITEM_STATUS_ID) VALUES ("
						+ WH + ", 'PS1', 1, 1, 1, 1)",
				"INSERT INTO MST_LOCATION (WAREHOUSE_ID, COMPANY_ID, LOCATION_CODE, PICK_SEQ_NO, IS_FIXED_PICK_LOCATION, HZ_GROUP_CODE) VALUES (" + WH
						+ ", 1, 'F-01', 1, 'Y', ''), (" + WH + ", 1, 'N-01', 2, 'N', ''), (" + WH + ", 1, 'C-01', 3, 'N', 'COLD')");
	}

	private void stock(String locationCode, String itemCode, double qty) throws Exception {
		// Available quantity equals on-hand quantity, at UOM 1 and item status 1, which is the one
		// combination the strategy detail covers.
		TestDb.exec("INSERT INTO INV_LOCATIONINVENTORY (WAREHOUSE_ID, COMPANY_ID, LOCATION_CODE, ITEM_CODE, UOM_ID, ONHAND_QTY, AVAILABLE_QTY, "
				+ "ITEM_STATUS_ID, BASE_UOM_ID) VALUES (" + WH + ", 1, '" + locationCode + "', '" + itemCode + "', 1, " + qty + ", " + qty + ", 1, 1)");
	}

	/** A kit of kitQty kits (BOM 55) with one task per component (item code, quantity per kit); returns the tasks' ids */
	private int[] queueKit(int kitQty, Object... components) throws Exception {
		// BOM id 55 and parent KIT-P are fixed, which is why every pickTrans row ends in 55.
		int kitId = TestDb.exec("INSERT INTO KIT_HEAD (COMPANY_ID, WAREHOUSE_ID, BOM_ID, PARENT_ITEM_CODE, KIT_QTY) VALUES (1, " + WH + ", 55, 'KIT-P', "
				+ kitQty + ")");
		// Components come as (item code, per-kit quantity) pairs. Integer division drops an odd
		// trailing argument, and a value of the wrong type in its slot throws ClassCastException.
		int[] tranDetIds = new int[components.length / 2];
		for (int c = 0; c < tranDetIds.length; c++) {
			String itemCode = (String) components[2 * c];
			int childQty = (Integer) components[2 * c + 1];
			int kitDetailId = TestDb.exec("INSERT INTO KIT_DETAILS (KIT_ID, ITEM_CODE, ITEM_STATUS_ID, UOM_ID, CHILD_QTY) VALUES (" + kitId + ", '"
					+ itemCode + "', 1, 1, " + childQty + ")");
			// The task's pending quantity is kitQty times the per-kit quantity; for example, 3
			// kits needing 2 of KIT-C1 give 6.
			tranDetIds[c] = TestDb.exec("INSERT INTO " + TASKS + " (TRAN_ID, COMPANY_ID, WAREHOUSE_ID, KIT_ID, KIT_DETAIL_ID, ITEM_CODE, PENDING_QTY) "
					+ "VALUES (1, 1, " + WH + ", " + kitId + ", " + kitDetailId + ", '" + itemCode + "', " + (kitQty * childQty) + ")");
		}
		return tranDetIds;
	}

	private List<String> pickTrans() throws Exception {
		// Rows come in insertion order, each as item|location|quantity|BOM id.
		return TestDb.rows("SELECT ITEM_CODE, LOCATION_CODE, CAST(QTY AS DOUBLE), BOM_ID FROM KIT_PICKTRANSALL WHERE WAREHOUSE_ID = " + WH
				+ " ORDER BY PICK_TRANS_ID");
	}

	@Test
	void componentsArePickedForTheKitsThatStockAllows() throws Exception {
		stock("N-01", "KIT-C1", 10);
		stock("F-01", "KIT-C2", 2);
		// Stock covers 10 / 2 = 5 kits of KIT-C1 but only 2 / 1 = 2 kits of KIT-C2, so 2 kits are
		// picked. That takes 4 KIT-C1 from N-01, leaving 6 - 4 = 2 pending, and 2 KIT-C2 from
		// F-01, leaving 3 - 2 = 1.
		int[] tasks = queueKit(3, "KIT-C1", 2, "KIT-C2", 1);
		Files.deleteIfExists(LOG);

		WMSKitPickAgent.main(new String[0]);

		// KIT-C2 is there for 2 of the 3 kits: each component is picked for 2 kits
		assertEquals("Completed||2.0", TestDb.waitForTask(TASKS, tasks[0]));
		assertEquals("Completed||1.0", TestDb.waitForTask(TASKS, tasks[1]));
		assertEquals(List.of("KIT-C1|N-01|4.0|55", "KIT-C2|F-01|2.0|55"), pickTrans());
		String executedSql = "SELECT CAST(EXECUTED_BOM_QTY AS DOUBLE) FROM KIT_HEAD WHERE WAREHOUSE_ID = " + WH;
		// The executed BOM quantity is polled up to 50 times at 100 ms (about 5 s) until it leaves
		// 0.0, because the check runs right after the tasks finish.
		for (int i = 0; i < 50 && TestDb.rows(executedSql).get(0).equals("0.0"); i++) {
			Thread.sleep(100);
		}
		assertEquals(List.of("2.0"), TestDb.rows(executedSql));
		String log = "";
		// The log is reread until the running marker appears, again for at most about 5 s, so the
		// missing-failure check looks at a log that has been written.
		for (int i = 0; i < 50 && !log.contains("Kit Pick Thread is running"); i++) {
			Thread.sleep(100);
			log = Files.readString(LOG);
		}
		assertFalse(log.contains("Update Exec BOM Qty) failed"));
	}

	@Test
	void componentWithoutStockQueuedFirstLeavesNoKitToPick() throws Exception {
		// Only KIT-C2 is stocked, so KIT-C1 allows 0 kits. Both tasks end with their full 3
		// pending, including the stocked KIT-C2, and no pick row or executed BOM quantity results.
		stock("N-01", "KIT-C2", 10);
		int[] tasks = queueKit(3, "KIT-C1", 1, "KIT-C2", 1);

		WMSKitPickAgent.main(new String[0]);

		assertEquals("Error|Pick Qty Zero|3.0", TestDb.waitForTask(TASKS, tasks[0]));
		assertEquals("Error|Pick Qty Zero|3.0", TestDb.waitForTask(TASKS, tasks[1]));
		assertEquals(List.of(), pickTrans());
		assertEquals(List.of("0.0"), TestDb.rows("SELECT CAST(EXECUTED_BOM_QTY AS DOUBLE) FROM KIT_HEAD WHERE WAREHOUSE_ID = " + WH));
	}

	@Test
	void componentWithoutMatchingLocationIsReported() throws Exception {
		// the only stock lies in a COLD location, which the strategy (HZ group '') does not cover
		stock("C-01", "KIT-C3", 5);
		int[] tasks = queueKit(1, "KIT-C3", 1);

		WMSKitPickAgent.main(new String[0]);

		assertEquals("Error|Pick Location not found|1.0", TestDb.waitForTask(TASKS, tasks[0]));
		assertEquals(List.of(), pickTrans());
	}

	@Test
	void warehouseWithRunningThreadWaitsForIt() throws Exception {
		CountDownLatch release = new CountDownLatch(1);
		// A thread named for KITWH that blocks on the latch; once added to alWhThread it keeps the
		// warehouse busy until released.
		ThreadNaming running = new ThreadNaming(new ArrayList<>(), "KITWH") {
			@Override
			public void run() {
				try {
					release.await();
				} catch (InterruptedException e) {
				}
			}
		};
		running.start();
		WMSKitPickAgent.alWhThread.add(running);
		stock("N-01", "KIT-C1", 10);
		int tranDetId = queueKit(1, "KIT-C1", 2)[0];

		// This timer pass takes the task to InProcess but, with the busy thread alive, does not
		// finish it; the 1.5 s sleep gives the pass time to act.
		new TimerCheck().run();
		Thread.sleep(1500);
		assertEquals(List.of("InProcess"), TestDb.rows("SELECT TRAN_STATUS FROM " + TASKS + " WHERE TRAN_DET_ID = " + tranDetId));

		release.countDown();
		running.join();
		// After the busy thread has ended, a second pass picks the 2 pending from N-01's 10,
		// leaving 0.0.
		new TimerCheck().run();
		assertEquals("Completed||0.0", TestDb.waitForTask(TASKS, tranDetId));
	}
}
