package com.solnerio.wmspickagent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solnerio.common.TestDb;

import org.junit.jupiter.api.Test;

class WMSPickAgentTest {

	private static final int WH = 101;

	private int queueTask(double pendingQty) throws Exception {
		return TestDb.exec("INSERT INTO AGT_WAVE_TRAN_DETAILS (TRAN_ID, COMPANY_ID, WAREHOUSE_ID, ORDER_ID, ORDER_DETAIL_ID, PENDING_QTY) VALUES (1, 1, "
				+ WH + ", 1, 1, " + pendingQty + ")");
	}

	@Test
	void zeroQtyTaskEndsInError() throws Exception {
		TestDb.registerWarehouse(WH, "PICKWH", "AGT_WAVE_TRAN_DETAILS");
		int tranDetId = queueTask(0);

		WMSPickAgent.main(new String[0]);

		assertEquals("Error|Pick Qty Zero|0.0", TestDb.waitForTask("AGT_WAVE_TRAN_DETAILS", tranDetId));
	}
}
