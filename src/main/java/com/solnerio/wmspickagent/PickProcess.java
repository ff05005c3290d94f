/*
 * Assigns inventory pick locations to a list of warehouse pick tasks by calling stored procedures
 * on a per-warehouse MySQL database. initiatePickProcess looks up the warehouse database first.
 * Then, for each task, it fetches the item, the order line and the pick strategies, inserts a pick
 * head, and walks the strategy details that match the item and the order UOM. For each matching
 * detail, setPickLocation searches fixed and then non-fixed locations through processLocations.
 * That method first takes stock already held in the order UOM, then breaks or consolidates stock
 * held in other UOMs into new inventory rows, and inserts a pick transaction for each assignment.
 * A shared QtyCalc carries the balance still to pick, and the latest pick transaction id, through
 * all these calls, while failures are logged and written to the task's transaction detail row
 * instead of being thrown.
 */
package com.solnerio.wmspickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;
import com.solnerio.common.ReadConfigProperties;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;

public class PickProcess {
	/**
	 * Driver class name read from config; initiateConnectionString loads it, and it is also passed
	 * to MySQL.mysqlConnection for the warehouse database.
	 */
	private String dbDriver;
	/**
	 * WMS database URL from config, used only by initiateConnectionString to look up the
	 * warehouse's own database details.
	 */
	private String dbConnection;
	/**
	 * Starts as the config user for the WMS database and is overwritten with the warehouse's
	 * database user once the lookup returns a row; the warehouse connection uses whatever value is
	 * here at that moment.
	 */
	private String dbUser;
	/**
	 * Same life cycle as dbUser, holding the matching password.
	 */
	private String dbPassword;
	/**
	 * Null until initiateConnectionString finds a row for the warehouse; once set it is reused for
	 * every later task, whatever that task's warehouse id.
	 */
	private String dbWHConnection;

	PickProcess() {

	}

	/**
	 * Processes the tasks in list order on one connection, which is opened on the first task that
	 * reaches it and closed in the finally block. A null or empty list does nothing. Each task
	 * ends in one of three ways: an error message written to its transaction detail row, a partial
	 * assignment marked "Stock NA", or every unit assigned to locations. The try spans the whole
	 * loop, so an exception in one task skips all tasks after it.
	 */
	public void initiatePickProcess(final ArrayList<AgentTasks> alWhTask, final String warehouseCode) {
		Connection mysqlConn = null;
		try {
			if (alWhTask != null && alWhTask.size() > 0) {
				final int whTaskCount = alWhTask.size();

				for (int t = 0; t < whTaskCount; t++) {
					final AgentTasks agTask = alWhTask.get(t);
					final int warehouseId = agTask.getWarehouseId();
					final int companyId = agTask.getCompanyId();
					final int orderDetailId = agTask.getOrderDetailId();
					final int tranId = agTask.getTranId();
					final int tranDetId = agTask.getTranDetId();
					// The pending quantity is compared at the end with the balance left in QtyCalc
					// to decide which outcome is recorded.
					final double itemPickQty = agTask.getPendingQty();

					Common.createLogs(warehouseCode, String
							.format("Initiate Pick Process - Starting Pick for Order Detail Id = %d, Tran Id = %d, Tran Det Id = %d", orderDetailId, tranId,
									tranDetId), "");

					// The lookup is retried on each task while the URL is still null, so a failed
					// lookup for one task can succeed for a later one.
					if (dbWHConnection == null) {
						initiateConnectionString(warehouseId);
					}
					Common.createLogs(warehouseCode, "Initiate Pick Process - " + dbWHConnection, "");
					// The connection is opened only once, with whatever URL and credentials the
					// fields hold at that point, and is shared by every later task.
					if (mysqlConn == null) {
						mysqlConn = MySQL.mysqlConnection(dbDriver, dbWHConnection, dbUser, dbPassword);
					}
					// A pick quantity of exactly zero is recorded as an error, and no strategy
					// lookup or pick head insert happens for this task.
					if (itemPickQty == 0) {
						Common.createLogs(warehouseCode, "Initiate Pick Process(Error) - Pick Qty Zero", "");
						updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Pick Qty Zero");
					} else {
						final PickProcessSP pickProcSpObj = new PickProcessSP(mysqlConn);
						pickProcSpObj.setCompanyId(companyId);
						pickProcSpObj.setWarehouseId(warehouseId);
						pickProcSpObj.setOrderDetailId(orderDetailId);

						// getStrategy returns the item, its UOMs, the strategies and the order
						// details in one result; the guards below check each list before index 0
						// is read from it.
						final PickProcessSPResult pickProcessSPResultObj = pickProcSpObj.getStrategy();
						final String printLogDet = String.format("(Company Id = %d, Warehouse Id = %d, Order Detail Id = %d)", companyId, warehouseId,
								orderDetailId);
						if (pickProcessSPResultObj == null) {
							Common.createLogs(warehouseCode,
									"Initiate Pick Process(Error) - Pick Process SP (Get Strategy) result not found. " + printLogDet, "");
							updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Pick Strategy not found");
						} else if (pickProcessSPResultObj.getItem().size() == 0) {
							Common.createLogs(warehouseCode,
									"Initiate Pick Process(Error) - Item details not found from Pick Process SP(Get Strategy)" + printLogDet, "");
							updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Item details not found");
						} else if (pickProcessSPResultObj.getOrderDetails().size() == 0) {
							Common.createLogs(warehouseCode,
									"Initiate Pick Process(Error) - Order details not found from Pick Process SP(Get Strategy)" + printLogDet, "");
							updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Order details not found");
						} else {
							// Only the first item row and the first order detail row of the result
							// are used.
							final Item itemObj = pickProcessSPResultObj.getItem().get(0);
							final ArrayList<ItemUOM> itemUomArr = pickProcessSPResultObj.getItemUOM();
							final ArrayList<PickStrategy> pickStrategyArr = pickProcessSPResultObj.getPickStrategy();
							final OrderDetails orderDetailsObj = pickProcessSPResultObj.getOrderDetails().get(0);
							final int pickStrategyCount = pickStrategyArr.size();

							if (pickStrategyCount == 0) {
								Common.createLogs(warehouseCode,
										"Initiate Pick Process(Error) - Pick Strategy not found from Pick Process SP" + printLogDet, "");
								updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Pick Strategy not found");
							} else {
								// The pick head is inserted only after every guard passes, giving
								// one head per task that gets this far.
								final PickHeadSP insertPickHeadSpObj = new PickHeadSP(mysqlConn);
								insertPickHeadSpObj.setCompanyId(companyId);
								insertPickHeadSpObj.setWarehouseId(warehouseId);
								insertPickHeadSpObj.setTranId(tranId);
								insertPickHeadSpObj.setPickDate(Common.getDateTime());

								final PickHeadSPResult insertPickHeadSPResultObj = insertPickHeadSpObj.insert();

								// A pick id of 0 counts as a failed insert, the same as a null
								// result.
								if (insertPickHeadSPResultObj == null || insertPickHeadSPResultObj.getPickId() == 0) {
									Common.createLogs(warehouseCode,
											"Initiate Pick Process(Error) - Unable to insert Pick Head. " + printLogDet, "");
									updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Pick Head insert operation failed");
								} else {
									final int pickId = insertPickHeadSPResultObj.getPickId();
									// This must happen before setPickLocation, because
									// insertPickTransDetails reads the pick id from the task, not
									// from a parameter.
									agTask.setPickId(pickId);
									Common.createLogs(warehouseCode, String.format("Initiate Pick Process - Inserted Pick Id = %d, Pick Code = %s",
											pickId, insertPickHeadSPResultObj.getPickCode()), "");
									final String itemCode = itemObj.getItemCode();
									final int itemCategoryId = itemObj.getItemCategoryId();
									final int itemGroupId = itemObj.getItemGroupId();
									final int itemSubGroupId = itemObj.getItemSubGroupId();
									final int itemStatusId = itemObj.getItemStatusId();
									final int orderDetailUomId = orderDetailsObj.getUomId();
									// The balance starts at the full pending quantity and the
									// allowed quantity at 0. Every location assignment lowers the
									// balance, so this one object carries state across all
									// strategy details tried for this task.
									final QtyCalc qtyCalcObj = new QtyCalc();

									qtyCalcObj.setAllowQty(0);
									qtyCalcObj.setBalanceQty(itemPickQty);
									boolean pickStrategyFound = false;
									// Strategies are walked in the order returned. Once the
									// balance reaches zero, each inner loop stops at its first
									// check, so no further details are applied.
									for (int ps = 0; ps < pickStrategyCount; ps++) {
										final ArrayList<PickStrategyDetails> pickStrategyDetailsArr = pickStrategyArr.get(ps).getPickStrategyDetails();
										final int pickStrategyDetailsCount = pickStrategyDetailsArr.size();
										for (int psd = 0; psd < pickStrategyDetailsCount; psd++) {
											if (qtyCalcObj.getBalanceQty() == 0) {
												break;
											}
											final PickStrategyDetails psdDetails = pickStrategyDetailsArr.get(psd);
											final int psdItemCategoryId = psdDetails.getItemCategoryId();
											final int psdItemGroupId = psdDetails.getItemGroupId();
											final int psdItemSubGroupId = psdDetails.getItemSubGroupId();
											final int psdItemStatusId = psdDetails.getItemStatusId();
											final int psdUomId = psdDetails.getUomId();
											final String psdItemCode = psdDetails.getItemCode();

											final boolean itemCategoryCheck = itemCategoryId == psdItemCategoryId;
											final boolean itemGroupCheck = itemGroupId == psdItemGroupId;
											final boolean itemSubGroupCheck = itemSubGroupId == psdItemSubGroupId;
											final boolean itemStatusCheck = itemStatusId == psdItemStatusId;
											final boolean itemCodeCheck = itemCode.equals(psdItemCode);
											// An empty item code on the detail means it is not
											// tied to one item; the lower tiers below require
											// this.
											final boolean psdItemEmptyCheck = psdItemCode.equals("");
											boolean strategyMatchWithItem = false;

											// Strategy matches from most specific (item code) to most generic (category and status only)
											if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && itemSubGroupCheck && itemCodeCheck) {
												strategyMatchWithItem = true;
											} else if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && itemSubGroupCheck && psdItemEmptyCheck) {
												strategyMatchWithItem = true;
											} else if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && psdItemSubGroupId == 0 && psdItemEmptyCheck) {
												strategyMatchWithItem = true;
											} else if (itemCategoryCheck && itemStatusCheck && psdItemGroupId == 0 && psdItemSubGroupId == 0 && psdItemEmptyCheck) {
												strategyMatchWithItem = true;
											}
											if (strategyMatchWithItem) {
												// A detail that matches the item still assigns
												// nothing unless its UOM equals the order line's
												// UOM, and such a detail does not set
												// pickStrategyFound.
												final boolean itemUomCheck = orderDetailUomId == psdUomId;

												if (itemUomCheck) {
													// Records that at least one detail matched both item
													// and UOM; this decides the error text when nothing
													// could be assigned.
													if (!pickStrategyFound) {
														pickStrategyFound = true;
													}
													// setPickLocation lowers qtyCalcObj's balance by
													// whatever it assigns, and the next detail sees that
													// reduced balance.
													this.setPickLocation(mysqlConn, qtyCalcObj, agTask, itemObj, psdDetails, itemUomArr, orderDetailsObj);
												}
											}
										}
									}
									// Verification runs whether or not any location was assigned,
									// and its result is only logged.
									final PickHeadSP verifyPickHeadSpObj = new PickHeadSP(mysqlConn);
									verifyPickHeadSpObj.setPickId(pickId);

									final PickHeadSPResult verifyPickHeadSPResultObj = verifyPickHeadSpObj.verify();

									if (verifyPickHeadSPResultObj != null) {
										Common.createLogs(warehouseCode, String.format("Initiate Pick Process - Pick Id = %d, Verify Pick Head = %b", pickId,
												verifyPickHeadSPResultObj.isVerified()), "");
									} else {
										Common.createLogs(warehouseCode, "Initiate Pick Process(Error) - Failed to verify Pick Head for Pick Id = " + pickId,
												"");
									}
									final double balanceQty = qtyCalcObj.getBalanceQty();
									final String finalLogMsg = String.format("Order Detail Id = %d, Tran Id = %d, Tran Det Id = %d", orderDetailId, tranId,
											tranDetId);
									// Example with a pending quantity of 10: a balance of 10 means
									// nothing was assigned, giving "Pick Strategy not found" or
									// "Pick Location not found". A balance of 4 means 6 were
									// assigned, giving "Stock NA". A balance of 0 only logs
									// success, and no message is written to the transaction row.
									if (balanceQty > 0) {
										if (balanceQty == itemPickQty) {
											String errorMsgForDB = "";
											if (!pickStrategyFound) {
												errorMsgForDB = "Pick Strategy not found";
											} else {
												errorMsgForDB = "Pick Location not found";
											}
											Common.createLogs(warehouseCode, "Initiate Pick Process(Error) - " + errorMsgForDB + " for " + finalLogMsg, "");
											updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, errorMsgForDB);

										} else {
											Common.createLogs(warehouseCode,
													String.format("Initiate Pick Process - Stock NA. Pending Pick Qty = %s for ", balanceQty) + finalLogMsg, "");
											updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Stock NA");
										}
									} else {
										Common.createLogs(warehouseCode, "Initiate Pick Process - All Pick Locations assigned for " + finalLogMsg, "");
									}
								}
							}
						}
					}

				}
			}
		} catch (final Exception e) {
			// Only the exception text is logged; any tasks after the failing one are not
			// processed.
			Common.createErrorLog(e.toString(), "Initiate Pick Process - Warehouse Code = " + warehouseCode);
		} finally {
			MySQL.closeConnection(mysqlConn);
		}
	}

	/**
	 * Reads config, opens a short-lived connection to the WMS database and calls
	 * SP_MANAGE_MSTWAREHOUSECONFIG to fetch this warehouse's database server details. That
	 * connection is closed in the finally block whatever happens. Every error is logged, and
	 * dbWHConnection keeps its previous value.
	 */
	private void initiateConnectionString(final int warehouseId) {
		final ReadConfigProperties rcpConfig = new ReadConfigProperties();
		dbDriver = rcpConfig.getDbDriver();
		dbConnection = rcpConfig.getWMSDbConnectionUrl();
		dbUser = rcpConfig.getDbUser();
		dbPassword = rcpConfig.getDbPassowrd();

		Connection mysqlConn = null;
		try {
			Class.forName(dbDriver);
			mysqlConn = DriverManager.getConnection(dbConnection, dbUser, dbPassword);
			ResultSet rsTemp = null;
			CallableStatement cs = null;
			// Each of the sixteen named parameters is bound; the warehouse id and the mode
			// "GETBYWHID" are the values that select the row.
			cs = mysqlConn.prepareCall("{call SP_MANAGE_MSTWAREHOUSECONFIG(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			cs.setInt("_WAREHOUSE_ID", warehouseId);
			cs.setString("_API_KEY", "");
			cs.setString("_DB_SERVER_IP", "");
			cs.setString("_DB_INSTANCE_NAME", "");
			cs.setString("_DB_USERNAME", "");
			cs.setString("_DB_PASSWORD", "");
			cs.setInt("_DB_PORTNO", 0);
			cs.setString("_INSTANCE_STATUS", "");
			cs.setString("_SENDING_PARTY_ID", "");
			cs.setString("_RECEIVING_PARTY_ID", "");
			cs.setString("_MARKETPLACE_ID", "");
			cs.setInt("_CREATED_BY", 0);
			cs.setDate("_CREATED_ON", Date.valueOf(LocalDate.now()));
			cs.setString("_RETSTAUS", "");
			cs.setString("_RETMESSAGE", "");
			cs.setString("_MODE", "GETBYWHID");
			rsTemp = cs.executeQuery();
			if (rsTemp != null) {
				// Only the first returned row is read; with no row, dbWHConnection stays null and
				// the config credentials remain in the fields.
				if (rsTemp.next()) {
					// Fill the warehouse connection URL template with this warehouse's server details
					dbWHConnection = rcpConfig.getWHDbConnectionUrl();
					// The config URL template holds the tokens @@IP@@, @@PORT@@ and @@DB@@, which
					// are replaced with this row's server address, port and database name.
					dbWHConnection = dbWHConnection.replace("@@IP@@", rsTemp.getString("DB_SERVER_IP"));
					dbWHConnection = dbWHConnection.replace("@@PORT@@", rsTemp.getString("DB_PORTNO"));
					dbWHConnection = dbWHConnection.replace("@@DB@@", rsTemp.getString("DB_INSTANCE_NAME"));
					// These overwrite the config credentials, so the connection opened in
					// initiatePickProcess logs in with the warehouse database's own account.
					dbUser = rsTemp.getString("DB_USERNAME");
					dbPassword = rsTemp.getString("DB_PASSWORD");
				}
				cs.close();
				rsTemp.close();
			}
		} catch (final ClassNotFoundException e) {
			Common.createErrorLog(e.toString(), "Initiate Connection String");
		} catch (final SQLException e) {
			Common.createErrorLog(e.toString(), "Initiate Connection String");
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Initiate Connection String");
		} finally {
			MySQL.closeConnection(mysqlConn);
		}
	}

	/**
	 * Queries inventory rows for the item through PickProcessSP.getInventory. The query is
	 * filtered by the strategy detail's zones, the detail's item status and the fixed-location
	 * flag "Y" or "N". It returns null when the query gives no result, gives an empty inventory
	 * list, or throws, so callers need only a null check.
	 */
	private PickProcessSPResult getInventoryWithLocation(final Connection mysqlConn, final String isFixedLocation, final AgentTasks agTask, final PickStrategyDetails psdDetails, final Item itemDet,
			final OrderDetails orderDetailsObj) {
		try {
			final String pickFocus = psdDetails.getPickFocus();
			String hzGroupCode = psdDetails.getHzGroupCode();
			final String homeZoneCode = psdDetails.getHomeZoneCode();
			final String homeZoneSubCode = psdDetails.getHomeZoneSubCode();
			final String warehouseCode = agTask.getWarehouseCode();
			final String itemCode = itemDet.getItemCode();
			final String lotNo = orderDetailsObj.getLotNo();
			final String batchNo = orderDetailsObj.getBatchNo();
			final String invoiceNo = orderDetailsObj.getInvoiceNo();
			final int itemStatusId = psdDetails.getItemStatusId();
			final int warehouseId = agTask.getWarehouseId();
			final int companyId = agTask.getCompanyId();
			// For LOTBASE, BATCHBASE and INVBASE pick focus, the order line's lot, batch or
			// invoice number is sent in the hz group code slot in place of the strategy's own
			// code. For example, LOTBASE with order lot "L1" queries with hz group code "L1". Any
			// other focus keeps the strategy's code.
			if (pickFocus.equals("LOTBASE")) {
				hzGroupCode = lotNo;
			} else if (pickFocus.equals("BATCHBASE")) {
				hzGroupCode = batchNo;
			} else if (pickFocus.equals("INVBASE")) {
				hzGroupCode = invoiceNo;
			}

			final PickProcessSP pickProcSpObj = new PickProcessSP(mysqlConn);
			pickProcSpObj.setCompanyId(companyId);
			pickProcSpObj.setWarehouseId(warehouseId);
			pickProcSpObj.setPickFocus(pickFocus);
			pickProcSpObj.setHzGroupCode(hzGroupCode);
			pickProcSpObj.setHomeZoneCode(homeZoneCode);
			pickProcSpObj.setHomeZoneSubCode(homeZoneSubCode);
			pickProcSpObj.setIsFixedLocation(isFixedLocation);
			pickProcSpObj.setItemStatusId(itemStatusId);
			pickProcSpObj.setItemCode(itemCode);

			final PickProcessSPResult pickProcessSPResultObj = pickProcSpObj.getInventory();
			if (pickProcessSPResultObj == null) {
				Common.createLogs(warehouseCode, "Initiate Pick Process - Pick Process SP(Get Inventory Locations) result not found. Fixed Location = " + isFixedLocation, "");
				return null;
			}
			if (pickProcessSPResultObj.getInventory().size() == 0) {
				Common.createLogs(warehouseCode,
						"Initiate Pick Process - Inventory Locations not found from Pick Process SP(Get Inventory Locations). Fixed Location = " + isFixedLocation, "");
				return null;
			}
			return pickProcessSPResultObj;
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Get Inventory Locations in Pick Process");
		}
		return null;
	}

	/**
	 * Both searches share qtyCalcObj, so quantity assigned at fixed locations reduces what the
	 * non-fixed search looks for. An exception is logged and ends the search for this strategy
	 * detail only.
	 */
	private void setPickLocation(final Connection mysqlConn, final QtyCalc qtyCalcObj, final AgentTasks agTask, final Item itemDet, final PickStrategyDetails psdDetails,
			final ArrayList<ItemUOM> itemUomArr, final OrderDetails orderDetailsObj) {
		try {

			// Fixed pick locations first, then non-fixed ones for any remaining quantity
			this.processLocations(mysqlConn, "Y", qtyCalcObj, agTask, itemDet, psdDetails, itemUomArr, orderDetailsObj);

			if (qtyCalcObj.getBalanceQty() == 0) {
				return;
			}
			this.processLocations(mysqlConn, "N", qtyCalcObj, agTask, itemDet, psdDetails, itemUomArr, orderDetailsObj);
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Set Pick Inventory Location in Pick Process");
		}
	}

	/**
	 * The location's hz group code must equal the strategy's in every tier. Zone and subzone pass
	 * when they are equal or when either side is empty, and the location's item code passes when
	 * it is empty or equals the item's. Example: strategy zone "A" with an empty subzone, against
	 * location zone "A" with subzone "2", fails the exact subzone check but matches the third
	 * tier. Returns false on any exception.
	 */
	private boolean checkLocationMatchWithStrategy(final PickStrategyDetails psdDetails, final Inventory invLocDetails, final Item itemDet) {
		try {
			final String hzGroupCode = psdDetails.getHzGroupCode();
			final String homeZoneCode = psdDetails.getHomeZoneCode();
			final String homeZoneSubCode = psdDetails.getHomeZoneSubCode();
			final String itemCode = itemDet.getItemCode();
			final String locationItemCode = invLocDetails.getItemCode();
			final String locationHomeZoneCode = invLocDetails.getHomeZoneCode();
			final String locationHomeZoneSubCode = invLocDetails.getHomeZoneSubcode();

			final boolean hzGroupCheck = hzGroupCode.equals(invLocDetails.getHzGroupCode());
			final boolean homeZoneCodeCheck = homeZoneCode.equals(locationHomeZoneCode);
			final boolean homeZoneSubCodeCheck = homeZoneSubCode.equals(locationHomeZoneSubCode);
			final boolean itemCodeCheck = itemCode.equals(locationItemCode);
			final boolean subZoneEmptyCheck = locationHomeZoneSubCode.equals("") || homeZoneSubCode.equals("");
			final boolean homeZoneEmptyCheck = locationHomeZoneCode.equals("") || homeZoneCode.equals("");
			final boolean itemEmptyOrMatchCheck = locationItemCode.equals("") || itemCodeCheck;
			boolean locationMatchWithStrategy = false;

			if (hzGroupCheck && homeZoneCodeCheck && homeZoneSubCodeCheck && itemCodeCheck) {
				locationMatchWithStrategy = true;
			} else if (hzGroupCheck && homeZoneCodeCheck && homeZoneSubCodeCheck && itemEmptyOrMatchCheck) {
				locationMatchWithStrategy = true;
			} else if (hzGroupCheck && homeZoneCodeCheck && subZoneEmptyCheck && itemEmptyOrMatchCheck) {
				locationMatchWithStrategy = true;
			} else if (hzGroupCheck && homeZoneEmptyCheck && subZoneEmptyCheck && itemEmptyOrMatchCheck) {
				locationMatchWithStrategy = true;
			} else if (hzGroupCheck && homeZoneCode.equals("") && homeZoneSubCode.equals("") && itemEmptyOrMatchCheck) {
				locationMatchWithStrategy = true;
			}
			return locationMatchWithStrategy;
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Check Inventory Location match with Strategy in Pick Process");
		}
		return false;
	}

	/**
	 * Decides whether an inventory row may serve the order line. The item code must match exactly
	 * in every case. For lot, batch or invoice focus, only that number is then compared,
	 * case-insensitively, and zones are not checked. Any other focus is decided by
	 * checkLocationMatchWithStrategy. Returns false on a mismatch or an exception.
	 */
	private boolean validateDataForProcessLocation(final PickStrategyDetails psdDetails, final Inventory invLocDetails, final Item itemDet, final OrderDetails orderDetailsObj) {
		try {
			final String itemCode = itemDet.getItemCode();
			final String pickFocus = psdDetails.getPickFocus();
			final String locationItemCode = invLocDetails.getItemCode();
			if (!itemCode.equals(locationItemCode)) {
				return false;
			}
			if ("LOTBASE".equals(pickFocus)) {
				final String lotNo = orderDetailsObj.getLotNo();
				final String locationLotNo = invLocDetails.getLotNo();
				if (!lotNo.equalsIgnoreCase(locationLotNo)) {
					return false;
				} else {
					return true;
				}
			} else if ("BATCHBASE".equals(pickFocus)) {
				final String batchNo = orderDetailsObj.getBatchNo();
				final String locationBatchNo = invLocDetails.getBatchNo();
				if (!batchNo.equalsIgnoreCase(locationBatchNo)) {
					return false;
				} else {
					return true;
				}
			} else if ("INVBASE".equals(pickFocus)) {
				final String invoiceNo = orderDetailsObj.getInvoiceNo();
				final String locationInvoiceNo = invLocDetails.getInvoiceNo();
				if (!invoiceNo.equalsIgnoreCase(locationInvoiceNo)) {
					return false;
				} else {
					return true;
				}
			} else {
				boolean locationMatchWithStrategy = false;

				locationMatchWithStrategy = this.checkLocationMatchWithStrategy(psdDetails, invLocDetails, itemDet);
				if (locationMatchWithStrategy) {
					return true;
				}
			}
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Validate data for Process Location in Pick Process");
		}
		return false;
	}

	/**
	 * Assigns as much of the balance as the row's available quantity allows and records it as a
	 * pick transaction. The balance is read before checkAvailInventoryAtLocation changes it, so it
	 * can be restored if the insert fails.
	 */
	private void checkAndInsertPickTransForProcessLocation(final Connection mysqlConn, final String isFixed, final QtyCalc qtyCalcObj, final AgentTasks agTask, final Item itemDet,
			final PickStrategyDetails psdDetails, final Inventory invLocDetails) {
		try {
			final int tranId = agTask.getTranId();
			final int tranDetId = agTask.getTranDetId();
			final int pickId = agTask.getPickId();
			final String warehouseCode = agTask.getWarehouseCode();
			final String locationCode = invLocDetails.getLocationCode();
			final double itemPickQty = qtyCalcObj.getBalanceQty();
			final double availableQty = invLocDetails.getAvailableQty();

			final boolean locationFound = this.checkAvailInventoryAtLocation(qtyCalcObj, itemPickQty, availableQty);
			if (locationFound) {
				final double allowQty = qtyCalcObj.getAllowQty();
				// The id from the previous successful insert for this QtyCalc is passed to the
				// procedure; on success the new id replaces it for the next call.
				final int pickTransId = this.insertPickTransDetails(mysqlConn, agTask, itemDet, psdDetails, invLocDetails, allowQty, qtyCalcObj.getPickTransId());
				String fixedOrNonFixedMsg = "Fixed";

				if (isFixed.equals("N")) {
					fixedOrNonFixedMsg = "Non Fixed";
				}
				String logMsg;
				if (pickTransId == 0) {
					// Undoes the split made by checkAvailInventoryAtLocation, so the quantity
					// stays unassigned for the next location.
					qtyCalcObj.setBalanceQty(itemPickQty);
					logMsg = String.format("(%s Inventory Location)(Error) - Unable to Insert Pick Trans All to DB, Pick Id(%d), Trans Id(%d), Trans Det Id(%d)",
							fixedOrNonFixedMsg, pickId, tranId, tranDetId);
				} else {
					qtyCalcObj.setPickTransId(pickTransId);
					logMsg = String.format(
							"(%s Inventory Location) - Pick Inventory Location Code(%s) assigned for Pick Id(%d), Trans Id(%d), Trans Det Id(%d), Pick Trans Id(%d), Allowed Pick Qty(%s)",
							fixedOrNonFixedMsg, locationCode, pickId, tranId, tranDetId, pickTransId, allowQty);
				}
				Common.createLogs(warehouseCode, logMsg, "");
			}
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Check and Insert Pick Trans for Pick Process");
		}
	}

	/**
	 * Linear search that returns the first UOM entry whose id matches. It returns null when no
	 * entry matches, or when the search throws (for example on a null list), so callers skip the
	 * row.
	 */
	private ItemUOM getMatchedUomDetails(final int matchWithUomId, final ArrayList<ItemUOM> itemUomArr) {
		try {
			final int itemUomCount = itemUomArr.size();
			ItemUOM matchedItemUomObj = null;

			for (int u = 0; u < itemUomCount; u++) {
				final ItemUOM itemUomDetails = itemUomArr.get(u);
				if (itemUomDetails.getUomId() == matchWithUomId) {
					matchedItemUomObj = itemUomDetails;
					break;
				}
			}
			return matchedItemUomObj;
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Error in Get match UOM details in Process Locations");
		}
		return null;
	}

	/**
	 * Computes how many units to take out of the inventory row's UOM (deduct) and how many
	 * order-UOM units they yield (add). conversionFactor belongs to the inventory UOM when the
	 * order is in the base UOM, and to the order UOM otherwise. Returns an object with the break
	 * flag and both quantities set when stock can be converted. Returns an object whose flag was
	 * never set when nothing can be converted, and null on an exception.
	 */
	private BreakUomCalc checkBreakUomCalc(final double itemPickQty, final double conversionFactor, final boolean isBaseUom, final int itemBaseUomId,
			final Inventory invLocDetails, final ArrayList<ItemUOM> itemUomArr) {
		try {
			final int invLocationUomId = invLocDetails.getUomId();
			final double availableQty = invLocDetails.getAvailableQty();
			double deductOldStockQty = 0;
			double addNewStockQty = 0;
			boolean breakUomAndInsert = false;

			double noOfUnintsToBreak = 0;
			double maxPossibleQty = 0;
			final BreakUomCalc breakUomObj = new BreakUomCalc();

			if (isBaseUom) {
				// Example: pick 25, factor 12 gives ceil(25/12) = 3 units to break. With 5
				// available: deduct 3, add 36. With 2 available: deduct 2, add 24. The added
				// quantity may exceed the pick quantity; checkAvailInventoryAtLocation later caps
				// the allowed quantity at the balance.
				noOfUnintsToBreak = Math.ceil(itemPickQty / conversionFactor);
				if (noOfUnintsToBreak <= availableQty) {
					deductOldStockQty = noOfUnintsToBreak;
					addNewStockQty = noOfUnintsToBreak * conversionFactor;
					breakUomAndInsert = true;
				} else {
					deductOldStockQty = availableQty;
					addNewStockQty = availableQty * conversionFactor;
					breakUomAndInsert = true;
				}
			} else {
				if (invLocationUomId == itemBaseUomId) {
					// Inventory is in the base UOM and the order in a larger one. Example: pick 3,
					// factor 12 gives 36 base units. With 40 available: deduct 36, add 3. With 30
					// available: floor(30/12) = 2, so deduct 24 and add 2. With 10 available:
					// floor gives 0 and nothing is converted.
					noOfUnintsToBreak = Math.ceil(itemPickQty * conversionFactor);
					if (noOfUnintsToBreak <= availableQty) {
						deductOldStockQty = noOfUnintsToBreak;
						addNewStockQty = itemPickQty;
						breakUomAndInsert = true;
					} else {
						maxPossibleQty = Math.floor(availableQty / conversionFactor);
						if (maxPossibleQty == 0) {
							return breakUomObj;
						}
						deductOldStockQty = maxPossibleQty * conversionFactor;
						addNewStockQty = maxPossibleQty;
						breakUomAndInsert = true;
					}
				} else {
					// Neither side is the base UOM, so the inventory UOM's own factor is needed to
					// relate the two through the base UOM.
					final ItemUOM inventoryUomObj = this.getMatchedUomDetails(invLocationUomId, itemUomArr);
					if (inventoryUomObj == null) {
						return breakUomObj;
					}
					final double inventoryUomConversionFactor = inventoryUomObj.getConvertionFactor();
					boolean isOrderUomConversionFactorLower = false;
					if (conversionFactor < inventoryUomConversionFactor) {
						isOrderUomConversionFactorLower = true;
					}

					double conversionFactorRespectToBaseUom = 0;
					noOfUnintsToBreak = 0;
					maxPossibleQty = 0;

					// Example with an order factor of 6 and an inventory factor of 24: the ratio
					// is 4 and pick 10 needs ceil(2.5) = 3 inventory units. With 5 available:
					// deduct 3, add 12. With 2 available: the maximum is 8 order units.
					if (isOrderUomConversionFactorLower) {
						conversionFactorRespectToBaseUom = inventoryUomConversionFactor / conversionFactor;
						noOfUnintsToBreak = Math.ceil(itemPickQty / conversionFactorRespectToBaseUom);
						maxPossibleQty = Math.floor(availableQty * conversionFactorRespectToBaseUom);
					} else {
						// Example with an order factor of 24 and an inventory factor of 6: the
						// ratio is 4 and pick 2 needs 8 inventory units. With 10 available: deduct
						// 8, add 2. With 5 available: the maximum is floor(5/4) = 1, so deduct 4
						// and add 1.
						conversionFactorRespectToBaseUom = conversionFactor / inventoryUomConversionFactor;
						noOfUnintsToBreak = Math.ceil(itemPickQty * conversionFactorRespectToBaseUom);
						maxPossibleQty = Math.floor(availableQty / conversionFactorRespectToBaseUom);
					}
					if (conversionFactorRespectToBaseUom == 0 || noOfUnintsToBreak == 0) {
						return breakUomObj;
					}
					if (noOfUnintsToBreak <= availableQty) {
						deductOldStockQty = noOfUnintsToBreak;
						if (isOrderUomConversionFactorLower) {
							addNewStockQty = noOfUnintsToBreak * conversionFactorRespectToBaseUom;
						} else {
							addNewStockQty = itemPickQty;
						}
						breakUomAndInsert = true;
					} else {
						if (maxPossibleQty == 0) {
							return breakUomObj;
						}
						if (isOrderUomConversionFactorLower) {
							// The remaining stock is the available quantity minus the inventory
							// units the maximum consumes, so the deducted quantity equals
							// maxPossibleQty / ratio. With 2 available, a maximum of 8 and a ratio
							// of 4: 0 remains and 2 are deducted.
							final double remainingOldStockQty = availableQty - (maxPossibleQty / conversionFactorRespectToBaseUom);
							deductOldStockQty = availableQty - remainingOldStockQty;
						} else {
							deductOldStockQty = maxPossibleQty * conversionFactorRespectToBaseUom;
						}
						addNewStockQty = maxPossibleQty;
						breakUomAndInsert = true;

					}
				}
			}
			if (!breakUomAndInsert) {
				return breakUomObj;
			}
			breakUomObj.setBreakUom(true);
			breakUomObj.setAddNewStockQty(addNewStockQty);
			breakUomObj.setDeductOldStockQty(deductOldStockQty);
			return breakUomObj;
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Error in Check Break UOM in Process Locations");
		}
		return null;
	}

	/**
	 * Assigns stock to the balance in up to three phases over rows with the requested fixed flag
	 * that pass validation. First come rows already in the order UOM, then single rows in other
	 * UOMs broken into the order UOM. Last, for orders not in the base UOM, rows are summed per
	 * location, item, UOM and status and consolidated. It returns as soon as the balance reaches
	 * zero in any loop.
	 */
	private void processLocations(final Connection mysqlConn, final String isFixed, final QtyCalc qtyCalcObj, final AgentTasks agTask, final Item itemDet,
			final PickStrategyDetails psdDetails, final ArrayList<ItemUOM> itemUomArr, final OrderDetails orderDetailsObj) {
		try {
			final String warehouseCode = agTask.getWarehouseCode();
			final int orderDetailUomId = orderDetailsObj.getUomId();
			final int itemBaseUomId = itemDet.getBaseUomId();
			final boolean isBaseUom = orderDetailUomId == itemBaseUomId;

			PickProcessSPResult invLocResultObj = this.getInventoryWithLocation(mysqlConn, isFixed, agTask, psdDetails, itemDet, orderDetailsObj);

			if (invLocResultObj != null) {
				final ArrayList<Inventory> inventoryLocationArr = invLocResultObj.getInventory();
				final int inventoryLocationCnt = inventoryLocationArr.size();

				// First pass: locations already stocked in the order UOM
				for (int loc = 0; loc < inventoryLocationCnt; loc++) {
					double itemPickQty = qtyCalcObj.getBalanceQty();
					if (itemPickQty == 0) {
						return;
					}
					Inventory invLocDetails = inventoryLocationArr.get(loc);
					final String isFixedInvtyLocation = invLocDetails.getIsFixedPickLocation();

					if (isFixedInvtyLocation.equals(isFixed)) {
						boolean isValid = this.validateDataForProcessLocation(psdDetails, invLocDetails, itemDet, orderDetailsObj);
						if (isValid) {
							int invLocationUomId = invLocDetails.getUomId();
							// Rows already in the order UOM are assigned directly against their
							// available quantity.
							if (orderDetailUomId == invLocationUomId) {
								this.checkAndInsertPickTransForProcessLocation(mysqlConn, isFixed, qtyCalcObj, agTask, itemDet, psdDetails, invLocDetails);
							}
						}
					}
				}

				// Second pass: break stock held in another UOM into the order UOM
				for (int loc = 0; loc < inventoryLocationCnt; loc++) {

					double itemPickQty = qtyCalcObj.getBalanceQty();
					if (itemPickQty == 0) {
						return;
					}
					Inventory invLocDetails = inventoryLocationArr.get(loc);
					final String isFixedInvtyLocation = invLocDetails.getIsFixedPickLocation();

					if (isFixedInvtyLocation.equals(isFixed)) {
						boolean isValid = this.validateDataForProcessLocation(psdDetails, invLocDetails, itemDet, orderDetailsObj);
						if (isValid) {
							int invLocationUomId = invLocDetails.getUomId();
							if (orderDetailUomId != invLocationUomId) {
								// For a base-UOM order the inventory UOM's factor is looked up,
								// otherwise the order UOM's factor; a row whose UOM is not in the
								// item's UOM list is skipped.
								int matchWithUomId = isBaseUom ? invLocationUomId : orderDetailUomId;
								ItemUOM matchedItemUomObj = this.getMatchedUomDetails(matchWithUomId, itemUomArr);
								if (matchedItemUomObj != null) {
									double conversionFactor = matchedItemUomObj.getConvertionFactor();
									int liId = invLocDetails.getLiId();
									BreakUomCalc breakUomObj = this.checkBreakUomCalc(itemPickQty, conversionFactor, isBaseUom, itemBaseUomId, invLocDetails,
											itemUomArr);

									if (breakUomObj != null) {
										boolean breakUomAndInsert = breakUomObj.isBreakUom();
										if (breakUomAndInsert) {
											double deductOldStockQty = breakUomObj.getDeductOldStockQty();
											double addNewStockQty = breakUomObj.getAddNewStockQty();
											if (breakUomAndInsert) {
												// The break procedure deducts from the row liId and
												// returns the LI id of the new order-UOM stock; 0
												// means it failed, and the row is only logged.
												int newLiId = this.insertBreakUomInvty(mysqlConn, agTask, liId, orderDetailUomId, deductOldStockQty, addNewStockQty);
												if (newLiId == 0) {
													Common.createLogs(warehouseCode,
															String.format("Unable to break UOM, LI ID(%d), Order UOM Id(%d)", liId, orderDetailUomId), "");
												} else {
													// An in-memory row for the new stock, in the order
													// UOM with addNewStockQty available; only the fields
													// read by checkAndInsertPickTransForProcessLocation
													// and insertPickTransDetails are set.
													Inventory newInvLocObj = new Inventory();
													newInvLocObj.setAvailableQty(addNewStockQty);
													newInvLocObj.setLocationCode(invLocDetails.getLocationCode());
													newInvLocObj.setLiId(newLiId);
													newInvLocObj.setItemStatusId(invLocDetails.getItemStatusId());
													newInvLocObj.setUomId(orderDetailUomId);
													newInvLocObj.setPackUomId(orderDetailsObj.getPackUomId());

													this.checkAndInsertPickTransForProcessLocation(mysqlConn, isFixed, qtyCalcObj, agTask, itemDet, psdDetails, newInvLocObj);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			double checkItemPickQty = qtyCalcObj.getBalanceQty();
			if (checkItemPickQty == 0) {
				return;
			}
			// Consolidation is skipped for base-UOM orders and whenever no balance is left.
			if (isBaseUom) {
				return;
			}
			// Inventory is read again so the consolidation sees the stock as changed by any break
			// inserts above.
			invLocResultObj = this.getInventoryWithLocation(mysqlConn, isFixed, agTask, psdDetails, itemDet, orderDetailsObj);

			if (invLocResultObj != null) {
				final ArrayList<Inventory> inventoryLocationArr = invLocResultObj.getInventory();
				final int inventoryLocationCnt = inventoryLocationArr.size();

				// Sum stock per location, item, UOM and status before consolidating into the order UOM
				ArrayList<Inventory> consolInventory = new ArrayList<Inventory>();

				for (int loc = 0; loc < inventoryLocationCnt; loc++) {

					double itemPickQty = qtyCalcObj.getBalanceQty();
					if (itemPickQty == 0) {
						return;
					}
					Inventory invLocDetails = inventoryLocationArr.get(loc);
					final String isFixedInvtyLocation = invLocDetails.getIsFixedPickLocation();

					if (isFixedInvtyLocation.equals(isFixed)) {
						boolean isValid = this.validateDataForProcessLocation(psdDetails, invLocDetails, itemDet, orderDetailsObj);
						if (isValid) {
							int invLocationUomId = invLocDetails.getUomId();
							if (orderDetailUomId != invLocationUomId) {
								final String locationCode = invLocDetails.getLocationCode();
								final String itemCode = invLocDetails.getItemCode();
								final int uomId = invLocDetails.getUomId();
								final int itemStatusId = invLocDetails.getItemStatusId();
								double availableQty = invLocDetails.getAvailableQty();

								boolean consolInventoryExists = false;
								int consolInventoryCount = consolInventory.size();
								int consolInventoryIndex = -1;

								// Rows are grouped on location and item code (compared
								// case-insensitively), UOM and status. For example, two rows at
								// one location with 4 and 3 available become one entry with 7. The
								// entry keeps the first row's LI id, zones, lot, batch and invoice
								// values.
								for (int ci = 0; ci < consolInventoryCount; ci++) {
									final Inventory ciDetails = consolInventory.get(ci);
									if (locationCode.equalsIgnoreCase(ciDetails.getLocationCode()) && itemCode.equalsIgnoreCase(ciDetails.getItemCode()) && uomId == ciDetails.getUomId()
											&& itemStatusId == ciDetails.getItemStatusId()) {
										consolInventoryExists = true;
										consolInventoryIndex = ci;
									}
								}
								if (!consolInventoryExists) {
									final Inventory newInvObj = new Inventory();
									newInvObj.setLocationCode(locationCode);
									newInvObj.setItemCode(itemCode);
									newInvObj.setUomId(uomId);
									newInvObj.setItemStatusId(itemStatusId);
									newInvObj.setAvailableQty(availableQty);
									newInvObj.setHzGroupCode(invLocDetails.getHzGroupCode());
									newInvObj.setHomeZoneCode(invLocDetails.getHomeZoneCode());
									newInvObj.setHomeZoneSubcode(invLocDetails.getHomeZoneSubcode());
									newInvObj.setIsFixedPickLocation(invLocDetails.getIsFixedPickLocation());
									newInvObj.setLiId(invLocDetails.getLiId());
									newInvObj.setLotNo(invLocDetails.getLotNo());
									newInvObj.setBatchNo(invLocDetails.getBatchNo());
									newInvObj.setInvoiceNo(invLocDetails.getInvoiceNo());

									consolInventory.add(newInvObj);
								} else {
									final Inventory ciInvObj = consolInventory.get(consolInventoryIndex);
									ciInvObj.setAvailableQty(availableQty + ciInvObj.getAvailableQty());
								}
							}
						}
					}
				}
				int consolInventoryCount = consolInventory.size();

				if (consolInventoryCount > 0) {
					for (int ci = 0; ci < consolInventoryCount; ci++) {

						double itemPickQty = qtyCalcObj.getBalanceQty();
						if (itemPickQty == 0) {
							return;
						}
						Inventory invLocDetails = consolInventory.get(ci);
						final String isFixedInvtyLocation = invLocDetails.getIsFixedPickLocation();

						if (isFixedInvtyLocation.equals(isFixed)) {
							boolean isValid = this.validateDataForProcessLocation(psdDetails, invLocDetails, itemDet, orderDetailsObj);
							if (isValid) {
								int invLocationUomId = invLocDetails.getUomId();
								if (orderDetailUomId != invLocationUomId) {
									// isBaseUom is always false here, because base-UOM orders
									// returned earlier, so the order UOM's factor is used.
									int matchWithUomId = isBaseUom ? invLocationUomId : orderDetailUomId;
									ItemUOM matchedItemUomObj = this.getMatchedUomDetails(matchWithUomId, itemUomArr);
									if (matchedItemUomObj != null) {
										double conversionFactor = matchedItemUomObj.getConvertionFactor();
										int liId = invLocDetails.getLiId();
										BreakUomCalc breakUomObj = this.checkBreakUomCalc(itemPickQty, conversionFactor, isBaseUom, itemBaseUomId, invLocDetails, itemUomArr);

										if (breakUomObj != null) {
											boolean breakUomAndInsert = breakUomObj.isBreakUom();
											if (breakUomAndInsert) {
												double deductOldStockQty = breakUomObj.getDeductOldStockQty();
												double addNewStockQty = breakUomObj.getAddNewStockQty();
												if (breakUomAndInsert) {
													// The consolidate procedure receives the first
													// grouped row's LI id, with the deduct quantity
													// computed from the summed available quantity.
													int newLiId = this.insertConsolidateUomInvty(mysqlConn, agTask, liId, orderDetailUomId, deductOldStockQty, addNewStockQty);
													if (newLiId == 0) {
														Common.createLogs(warehouseCode,
																String.format("Unable to Consoldate Invty UOM, LI ID(%d), Order UOM Id(%d)", liId, orderDetailUomId),
																"");
													} else {

														// Built the same way as the broken-stock row above,
														// from the LI id the consolidation returned.
														Inventory newInvLocObj = new Inventory();
														newInvLocObj.setAvailableQty(addNewStockQty);
														newInvLocObj.setLocationCode(invLocDetails.getLocationCode());
														newInvLocObj.setLiId(newLiId);
														newInvLocObj.setItemStatusId(invLocDetails.getItemStatusId());
														newInvLocObj.setUomId(orderDetailUomId);
														newInvLocObj.setPackUomId(orderDetailsObj.getPackUomId());

														this.checkAndInsertPickTransForProcessLocation(mysqlConn, isFixed, qtyCalcObj, agTask, itemDet, psdDetails, newInvLocObj);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Process Inventory Location in Pick Process");
		}
	}

	/**
	 * Splits the balance against one location. If the balance fits, all of it is allowed and the
	 * balance becomes 0; otherwise the available quantity is allowed and the remainder stays.
	 * Example: a balance of 10 with 4 available allows 4 and leaves 6. Returns true whenever
	 * either comparison holds, and false only when neither does or an exception occurs.
	 */
	private boolean checkAvailInventoryAtLocation(final QtyCalc qtyCalcObj, final double itemPickQty, final double availableQty) {
		try {
			if (itemPickQty <= availableQty) {
				qtyCalcObj.setAllowQty(itemPickQty);
				qtyCalcObj.setBalanceQty(0);
				return true;
			}
			if (itemPickQty > availableQty) {
				qtyCalcObj.setAllowQty(availableQty);
				qtyCalcObj.setBalanceQty(itemPickQty - availableQty);
				return true;
			}
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Check available quantity at location for Pick Process");
		}
		return false;
	}

	/**
	 * Inserts one pick transaction with status "PickNew". The UOM, pack UOM, LI id and item status
	 * come from the inventory row, and the strategy code, dependent sequence number and MHE id
	 * come from the strategy detail. Returns the new id, or 0 when the result is null, the id is
	 * 0, or an exception occurs.
	 */
	private int insertPickTransDetails(final Connection mysqlConn, final AgentTasks agTask, final Item itemDet, final PickStrategyDetails psdDetails, final Inventory invLocDetails,
			final double pickQty, final int pickTransId) {
		try {
			final PickTransAllSP insertPickTransDetObj = new PickTransAllSP(mysqlConn);
			insertPickTransDetObj.setCompanyId(agTask.getCompanyId());
			insertPickTransDetObj.setWarehouseId(agTask.getWarehouseId());
			insertPickTransDetObj.setPickTransId(pickTransId);
			insertPickTransDetObj.setTranId(agTask.getTranId());
			insertPickTransDetObj.setTranDetId(agTask.getTranDetId());
			insertPickTransDetObj.setOrderId(agTask.getOrderId());
			insertPickTransDetObj.setOrderDetailId(agTask.getOrderDetailId());
			insertPickTransDetObj.setPickId(agTask.getPickId());
			insertPickTransDetObj.setPickStatus("PickNew");
			insertPickTransDetObj.setPickStrategyCode(psdDetails.getPickStrategyCode());
			insertPickTransDetObj.setDependentSeqNo(psdDetails.getDependentSeqNo());
			insertPickTransDetObj.setItemCode(itemDet.getItemCode());
			insertPickTransDetObj.setItemStatusId(invLocDetails.getItemStatusId());
			insertPickTransDetObj.setBomId(itemDet.getBomId());
			insertPickTransDetObj.setUomId(invLocDetails.getUomId());
			insertPickTransDetObj.setPackUomId(invLocDetails.getPackUomId());
			insertPickTransDetObj.setQty(pickQty);
			insertPickTransDetObj.setMheId(psdDetails.getMheId());
			insertPickTransDetObj.setLiId(invLocDetails.getLiId());
			final PickTransAllSPResult insertResultObj = insertPickTransDetObj.insert();
			if (insertResultObj == null || insertResultObj.getPickTransId() == 0) {
				Common.createErrorLog("Unable to insert Pick Trans All Details.", "Initiate Pick Process");
				return 0;
			} else {
				return insertResultObj.getPickTransId();
			}
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Pick Trans All Insert failed in Pick Process");
		}
		return 0;
	}

	/**
	 * setQty carries the quantity removed from the old UOM row and setConfirmQty the quantity
	 * created in uomId. Returns the new LI id from breakUOM, or 0 on a null result, a zero id or
	 * an exception.
	 */
	private int insertBreakUomInvty(final Connection mysqlConn, final AgentTasks agTask, final int liId, final int uomId, final double oldUomDeductQty, final double newUomQty) {
		try {
			final PickTransAllSP breakUomDetObj = new PickTransAllSP(mysqlConn);
			breakUomDetObj.setCompanyId(agTask.getCompanyId());
			breakUomDetObj.setWarehouseId(agTask.getWarehouseId());
			breakUomDetObj.setLiId(liId);
			breakUomDetObj.setUomId(uomId);
			breakUomDetObj.setQty(oldUomDeductQty);
			breakUomDetObj.setConfirmQty(newUomQty);
			final PickTransAllSPResult spResultObj = breakUomDetObj.breakUOM();
			if (spResultObj == null || spResultObj.getLiId() == 0) {
				Common.createErrorLog("Unable to break UOM.", "Initiate Pick Process");
				return 0;
			} else {
				return spResultObj.getLiId();
			}
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Break UOM Inventory Insert failed in Pick Process");
		}
		return 0;
	}

	/**
	 * Sends the same fields as insertBreakUomInvty but calls consolidateInvtyUOM, and returns the
	 * new LI id or 0 on any failure.
	 */
	private int insertConsolidateUomInvty(final Connection mysqlConn, final AgentTasks agTask, final int liId, final int uomId, final double oldUomDeductQty, final double newUomQty) {
		try {
			final PickTransAllSP consolidateDetObj = new PickTransAllSP(mysqlConn);
			consolidateDetObj.setCompanyId(agTask.getCompanyId());
			consolidateDetObj.setWarehouseId(agTask.getWarehouseId());
			consolidateDetObj.setLiId(liId);
			consolidateDetObj.setUomId(uomId);
			consolidateDetObj.setQty(oldUomDeductQty);
			consolidateDetObj.setConfirmQty(newUomQty);
			final PickTransAllSPResult spResultObj = consolidateDetObj.consolidateInvtyUOM();
			if (spResultObj == null || spResultObj.getLiId() == 0) {
				Common.createErrorLog("Unable to Consolidate Invty UOM.", "Initiate Pick Process");
				return 0;
			} else {
				return spResultObj.getLiId();
			}
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Consolidate Invty UOM Inventory Insert failed in Pick Process");
		}
		return 0;
	}

	/**
	 * Stores errorMsg as the result of the transaction detail row tranDetId. A failed update is
	 * only logged, so the caller carries on with the next task.
	 */
	private void updateErroMsgForTransaction(final Connection mysqlConn, final String warehouseCode, final int tranDetId, final String errorMsg) {
		try {
			final AgentPickTranDetailsSP pickTranSpObj = new AgentPickTranDetailsSP(mysqlConn);
			pickTranSpObj.setTranDetId(tranDetId);
			pickTranSpObj.setResult(errorMsg);

			final AgentPickTranDetailsSPResult pickTranSPResultObj = pickTranSpObj.updateErrorMsg();
			if (pickTranSPResultObj == null || !pickTranSPResultObj.isSuccess()) {
				Common.createLogs(warehouseCode, "Initiate Pick Process - Agent Pick Tran Detail SP - Update error message failed", "");
			}
		} catch (final Exception e) {
			Common.createErrorLog(e.toString(), "Initiate Pick Process - Agent Pick Tran Detail SP - Update error message");
		}
	}
}
