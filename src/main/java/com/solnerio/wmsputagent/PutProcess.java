/*
 * Assigns putaway locations for a batch of warehouse tasks, one task at a time. For each task it
 * resolves a warehouse database from a master configuration lookup and fetches item, GRN and put
 * strategy data through a stored-procedure wrapper. It then creates a put head and walks the
 * matching strategy details, trying fixed pick locations before non-fixed ones and recording each
 * allocation as a put transaction row. A QtyCalc object carries the allowed quantity and the
 * remaining balance between the space checks and the inserts. Outcomes that leave stock unplaced
 * are written back to the task's detail record as error text, and all tasks share one connection
 * that is closed at the end.
 */
package com.solnerio.wmsputagent;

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

public class PutProcess {

    /**
     * Driver class name read from configuration; it is loaded for the master lookup and passed
     * again when the warehouse connection is opened.
     */
    private String dbDriver;
    /**
     * URL of the master WMS database, used only to look up the warehouse database details.
     */
    private String dbConnection;
    /**
     * Starts as the configured master user, then is replaced by the warehouse database user taken
     * from the lookup row.
     */
    private String dbUser;
    private String dbPassword;
    /**
     * Warehouse database URL built from the configured template; it is null until a lookup row is
     * read, and that null is what triggers the lookup in initiatePutProcess.
     */
    private String dbWHConnection;

    PutProcess() {
    }

    /**
     * Processes tasks in list order. A failed check for one task writes an error message to its
     * detail row and moves on to the next task. An uncaught exception ends the whole batch,
     * because the catch sits outside the loop.
     */
    public void initiatePutProcess(ArrayList<AgentTasks> alWhTask, String warehouseCode) {

        Connection mysqlConn = null;

        try {

            // A null or empty list returns before any connection is opened; finally still runs,
            // with a null connection.
            if (alWhTask == null || alWhTask.size() <= 0) {
                return;
            }

            int whTaskCount = alWhTask.size();

            for (int t = 0; t < whTaskCount; t++) {

                AgentTasks agTask = alWhTask.get(t);
                int warehouseId = agTask.getWarehouseId();
                int companyId = agTask.getCompanyId();
                int grnConfirmationId = agTask.getGrnConfirmationId();
                int tranId = agTask.getTranId();
                int tranDetId = agTask.getTranDetId();
                // The pending quantity is the amount to place; it seeds the balance tracked across
                // every location assignment below.
                double itemPutQty = agTask.getPendingQty();

                Common.createLogs(warehouseCode, String.format(
                        "Initiate Put Process - Starting Put for GRN Conf Id = %d, Tran Id = %d, Tran Det Id = %d",
                        grnConfirmationId, tranId, tranDetId), "");

                // The connection string is resolved only once, from the first task's warehouse id,
                // and later tasks reuse it. If the lookup reads no row, the field stays null and
                // the lookup is tried again on the next task.
                if (dbWHConnection == null) {
                    initiateConnectionString(warehouseId);
                }

                Common.createLogs(warehouseCode, "Initiate Put Process - " + dbWHConnection, "");

                // One connection serves every task and is closed only in finally.
                if (mysqlConn == null) {
                    mysqlConn = MySQL.mysqlConnection(dbDriver, dbWHConnection, dbUser, dbPassword);
                }

                // A zero quantity is rejected before any stored procedure runs, so no put head is
                // created for it.
                if (itemPutQty == 0) {
                    Common.createLogs(warehouseCode, "Initiate Put Process(Error) - Put Qty Zero", "");
                    updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Put Qty Zero");
                    continue;
                }

                PutProcessSP putProcSpObj = new PutProcessSP(mysqlConn);
                putProcSpObj.setCompanyId(companyId);
                putProcSpObj.setWarehouseId(warehouseId);
                putProcSpObj.setGrnConfirmationId(grnConfirmationId);
                // Fetches strategy data keyed by company, warehouse and GRN confirmation; the
                // result bundles item, item UOM, put strategy and GRN detail lists.
                PutProcessSPResult putProcessSPResultObj = putProcSpObj.getStrategy();

                String printLogDet = String.format("(Company Id = %d, Warehouse Id = %d, GRN Conf Id = %d)", companyId,
                        warehouseId, grnConfirmationId);

                if (putProcessSPResultObj == null) {
                    Common.createLogs(warehouseCode,
                            "Initiate Put Process(Error) - Put Process SP (Get Strategy) result not found. "
                                    + printLogDet,
                            "");
                    updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Put Strategy not found");
                    continue;
                }

                // Each of these checks skips the task with its own message, so the detail row
                // shows which part of the lookup came back empty.
                if (putProcessSPResultObj.getItem().size() == 0) {
                    Common.createLogs(warehouseCode,
                            "Initiate Put Process(Error) - Item details not found from Put Process SP(Get Strategy)"
                                    + printLogDet,
                            "");
                    updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Item details not found");
                    continue;
                }

                if (putProcessSPResultObj.getGrnDetails().size() == 0) {
                    Common.createLogs(warehouseCode,
                            "Initiate Put Process(Error) - GRN details not found from Put Process SP(Get Strategy)"
                                    + printLogDet,
                            "");
                    updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "GRN details not found");
                    continue;
                }

                // Only the first item row and the first GRN detail row are used.
                Item itemObj = putProcessSPResultObj.getItem().get(0);
                ArrayList<ItemUOM> itemUomArr = putProcessSPResultObj.getItemUOM();
                ArrayList<PutStrategy> putStrategyArr = putProcessSPResultObj.getPutStrategy();
                GrnDetails grnDetailsObj = putProcessSPResultObj.getGrnDetails().get(0);

                int putStrategyCount = putStrategyArr.size();
                int itemUomCount = itemUomArr.size();

                if (putStrategyCount == 0) {
                    Common.createLogs(warehouseCode,
                            "Initiate Put Process(Error) - Put Strategy not found from Put Process SP" + printLogDet,
                            "");
                    updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Put Strategy not found");
                    continue;
                }

                // The head is inserted before any location search, so a head exists even when no
                // location is found later.
                PutHeadSP insertPutHeadSpObj = new PutHeadSP(mysqlConn);
                insertPutHeadSpObj.setCompanyId(companyId);
                insertPutHeadSpObj.setWarehouseId(warehouseId);
                insertPutHeadSpObj.setTranId(tranId);
                insertPutHeadSpObj.setPutDate(Common.getDateTime());

                PutHeadSPResult insertPutHeadSPResultObj = insertPutHeadSpObj.insert();

                // A null result or a put id of 0 both count as a failed insert.
                if (insertPutHeadSPResultObj == null || insertPutHeadSPResultObj.getPutId() == 0) {
                    Common.createLogs(warehouseCode,
                            "Initiate Put Process(Error) - Unable to insert Put Head. " + printLogDet, "");
                    updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Put Head insert operation failed");
                    continue;
                }

                int putId = insertPutHeadSPResultObj.getPutId();
                // The put id is kept on the task because insertPutTransDetails and the location
                // logs read it from there.
                agTask.setPutId(putId); // Keeping Put Id for reference

                Common.createLogs(warehouseCode,
                        String.format("Initiate Put Process - Inserted Put Id = %d, Put Code = %s", putId,
                                insertPutHeadSPResultObj.getPutCode()),
                        "");

                // item details
                String itemCode = itemObj.getItemCode();
                int itemCategoryId = itemObj.getItemCategoryId();
                int itemGroupId = itemObj.getItemGroupId();
                int itemSubGroupId = itemObj.getItemSubGroupId();
                int itemStatusId = itemObj.getItemStatusId();
                int itemBaseUomId = itemObj.getBaseUomId();

                // grn item details
                int grnDetailsUomId = grnDetailsObj.getUomId();

                // Allowed quantity starts at 0 and balance at the full pending quantity. Each
                // successful space check moves quantity from balance into allowed, so the balance
                // reaches 0 once everything is placed.
                QtyCalc qtyCalcObj = new QtyCalc();
                qtyCalcObj.setAllowQty(0);
                qtyCalcObj.setBalanceQty(itemPutQty);

                // Set once any strategy detail passes both the item and UOM checks; it decides the
                // final error text when nothing was placed.
                boolean putStrategyFound = false;

                // Strategies and their details are tried in the order the procedure returned them.
                // The same balance carries across all of them, so a later detail only receives
                // what earlier ones could not place.
                putStrategyLoop: for (int ps = 0; ps < putStrategyCount; ps++) {

                    ArrayList<PutStrategyDetails> putStrategyDetailsArr = putStrategyArr.get(ps)
                            .getPutStrategyDetails();
                    int putStrategyDetailsCount = putStrategyDetailsArr.size();

                    for (int psd = 0; psd < putStrategyDetailsCount; psd++) {

                        // The balance test sits at the top, so a detail that used the last unit
                        // ends the whole search on the next pass.
                        if (qtyCalcObj.getBalanceQty() == 0) {
                            break putStrategyLoop;
                        }

                        PutStrategyDetails psdDetails = putStrategyDetailsArr.get(psd);

                        // Put Strategy details
                        int psdItemCategoryId = psdDetails.getItemCategoryId();
                        int psdItemGroupId = psdDetails.getItemGroupId();
                        int psdItemSubGroupId = psdDetails.getItemSubGroupId();
                        int psdItemStatusId = psdDetails.getItemStatusId();
                        int psdUomId = psdDetails.getUomId();
                        String psdItemCode = psdDetails.getItemCode();

                        // Check put strategy with item details
                        boolean itemCategoryCheck = itemCategoryId == psdItemCategoryId;
                        boolean itemGroupCheck = itemGroupId == psdItemGroupId;
                        boolean itemSubGroupCheck = itemSubGroupId == psdItemSubGroupId;
                        boolean itemStatusCheck = itemStatusId == psdItemStatusId;
                        boolean itemCodeCheck = itemCode.equals(psdItemCode);
                        boolean psdItemEmptyCheck = psdItemCode.equals("");

                        boolean strategyMatchWithItem = false;

                        // Category and status must always match; the tiers then run from most to
                        // least specific. They are: exact item code; blank item code with matching
                        // group and subgroup; blank item code with matching group and subgroup 0;
                        // blank item code with group and subgroup both 0. For example, a detail
                        // with category 5, status 1, group 0, subgroup 0 and item code "" covers
                        // every item of category 5 and status 1.
                        if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && itemSubGroupCheck
                                && itemCodeCheck) {
                            strategyMatchWithItem = true;
                        } else if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && itemSubGroupCheck
                                && psdItemEmptyCheck) {
                            strategyMatchWithItem = true;
                        } else if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && psdItemSubGroupId == 0
                                && psdItemEmptyCheck) {
                            strategyMatchWithItem = true;
                        } else if (itemCategoryCheck && itemStatusCheck && psdItemGroupId == 0 && psdItemSubGroupId == 0
                                && psdItemEmptyCheck) {
                            strategyMatchWithItem = true;
                        } else {
                            // A detail that fits no tier is skipped before the UOM check.
                            continue;
                        }

                        if (!strategyMatchWithItem) {
                            continue;
                        }

                        // Check put strategy uom with item or grn uom
                        if (grnDetailsUomId != psdUomId) {
                            // Skipped when the detail's UOM differs from the GRN line's UOM, so
                            // only details for the received UOM can place stock.
                            continue;
                        }

                        // select base uom of item or grn
                        boolean isBaseUom = grnDetailsUomId == itemBaseUomId;
                        // When the GRN UOM is not the item's base UOM, the matching item UOM row
                        // supplies per-unit weight and volume for the non-fixed capacity check. It
                        // stays null for the base UOM, or when no row matches, and then item-level
                        // weight and volume are used.
                        ItemUOM itemUomObj = null;
                        if (!isBaseUom) {
                            for (int u = 0; u < itemUomCount; u++) {
                                ItemUOM itemUomDetails = itemUomArr.get(u);
                                if (itemUomDetails.getUomId() == grnDetailsUomId) {
                                    itemUomObj = itemUomDetails;
                                    break;
                                }
                            }
                        }

                        // check put location
                        if (!putStrategyFound)
                            putStrategyFound = true;

                        // set put location
                        setPutLocation(mysqlConn, qtyCalcObj, agTask, itemObj, psdDetails, itemUomObj);

                    }

                }

                // Verification runs whether or not any location was assigned; its result is only
                // logged.
                PutHeadSP verifyPutHeadSpObj = new PutHeadSP(mysqlConn);
                verifyPutHeadSpObj.setPutId(putId);
                PutHeadSPResult verifyPutHeadSPResultObj = verifyPutHeadSpObj.verify();

                if (verifyPutHeadSPResultObj != null) {
                    Common.createLogs(warehouseCode, String.format("Initiate Put Process - Put Id = %d, Verify Put Head = %b", putId, verifyPutHeadSPResultObj.isVerified()), "");
                } else {
                    Common.createLogs(warehouseCode, "Initiate Put Process(Error) - Failed to verify Put Head for Put Id = " + putId, "");
                }

                double balanceQty = qtyCalcObj.getBalanceQty();
                String finalLogMsg = String.format("GRN Conf Id = %d, Tran Id = %d, Tran Det Id = %d",
                        grnConfirmationId, tranId, tranDetId);

                // A remaining balance means at least part of the quantity found no location.
                if (balanceQty > 0) {

                    // An untouched balance means nothing was placed. The message then tells apart
                    // no usable strategy detail from strategy details whose locations had no room.
                    if (balanceQty == itemPutQty) {

                        String errorMsgForDB = "";
                        if (!putStrategyFound) {
                            errorMsgForDB = "Put Strategy not found";
                        } else {
                            errorMsgForDB = "Put Location not found";
                        }

                        Common.createLogs(warehouseCode, "Initiate Put Process(Error) - " + errorMsgForDB + " for "
                                + finalLogMsg, "");
                        updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, errorMsgForDB);

                    } else {

                        Common.createLogs(warehouseCode, String.format(
                                "Initiate Put Process - Location NA. Pending Put Qty = %s for " + finalLogMsg,
                        balanceQty), "");
                        // Partial placement is recorded with the leftover quantity; for example,
                        // 40 pending with 25 placed records a pending quantity of 15.0.
                        updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Location NA. Pending Put Qty = " + balanceQty);
                    }

                } else {
                    Common.createLogs(warehouseCode,
                            "Initiate Put Process - All Put Locations assigned for " + finalLogMsg, "");
                }

            }

        } catch (Exception e) {
            // Any exception escaping a task lands here, ending the loop for the remaining tasks.
            Common.createErrorLog(e.toString(), "Initiate Put Process - Warehouse Code = " + warehouseCode);
        } finally {
            MySQL.closeConnection(mysqlConn);
        }

    }

    /**
     * Fills the connection fields for one warehouse. It reads driver, master URL and credentials
     * from configuration, then looks up the warehouse's database server through a master-database
     * procedure. It builds the warehouse URL from a configured template and swaps in the warehouse
     * credentials.
     */
    private void initiateConnectionString(int warehouseId) {

        ReadConfigProperties rcpConfig = new ReadConfigProperties();
        dbDriver = rcpConfig.getDbDriver();
        dbConnection = rcpConfig.getWMSDbConnectionUrl();
        dbUser = rcpConfig.getDbUser();
        dbPassword = rcpConfig.getDbPassowrd();

        Connection mysqlConn = null;
        try {

            // Loads the configured driver class before DriverManager is asked for a connection.
            Class.forName(dbDriver);

            // This connection targets the master database with the configured credentials and is
            // closed in finally; only the strings read from it outlive it.
            mysqlConn = DriverManager.getConnection(dbConnection, dbUser, dbPassword);

            ResultSet rsTemp = null;
            CallableStatement cs = null;

            // Every marker is bound by name. Besides the warehouse id and the GETBYWHID mode, each
            // parameter gets an empty string, 0 or today's date.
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

                while (rsTemp.next()) {

                    // The template's @@IP@@, @@PORT@@ and @@DB@@ tokens are replaced from the row.
                    // String.replace returns a new string, hence each reassignment.
                    dbWHConnection = rcpConfig.getWHDbConnectionUrl();
                    dbWHConnection = dbWHConnection.replace("@@IP@@", rsTemp.getString("DB_SERVER_IP"));
                    dbWHConnection = dbWHConnection.replace("@@PORT@@", rsTemp.getString("DB_PORTNO"));
                    dbWHConnection = dbWHConnection.replace("@@DB@@", rsTemp.getString("DB_INSTANCE_NAME"));
                    // The credentials are overwritten, so later connections opened with these
                    // fields use the warehouse user rather than the configured one.
                    dbUser = rsTemp.getString("DB_USERNAME");
                    dbPassword = rsTemp.getString("DB_PASSWORD");

                    // Only the first row is used.
                    break;
                }

                cs.close();
                rsTemp.close();

            }

        } catch (ClassNotFoundException e) {
            // Failures are only logged; if no row was read, dbWHConnection stays null.
            Common.createErrorLog(e.toString(), "Initiate Connection String");
        } catch (SQLException e) {
            Common.createErrorLog(e.toString(), "Initiate Connection String");
        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Initiate Connection String");
        } finally {
            MySQL.closeConnection(mysqlConn);
        }

    }

    /**
     * Asks the procedure for candidate locations under one strategy detail's focus and zone codes,
     * restricted by the fixed flag ("Y" or "N"). It returns null for a missing result, an empty
     * location list or any exception, and callers treat null as having no location.
     */
    private PutProcessSPResult getLocations(Connection mysqlConn, String isFixedLocation, AgentTasks agTask,
                                            PutStrategyDetails psdDetails) {

        try {

            String putFocus = psdDetails.getPutFocus();
            String hzGroupCode = psdDetails.getHzGroupCode();
            String homeZoneCode = psdDetails.getHomeZoneCode();
            String homeZoneSubCode = psdDetails.getHomeZoneSubCode();
            String warehouseCode = agTask.getWarehouseCode();
            int warehouseId = agTask.getWarehouseId();
            int companyId = agTask.getCompanyId();
            int grnConfirmationId = agTask.getGrnConfirmationId();

            PutProcessSP putProcSpObj = new PutProcessSP(mysqlConn);
            putProcSpObj.setCompanyId(companyId);
            putProcSpObj.setWarehouseId(warehouseId);
            putProcSpObj.setPutFocus(putFocus);
            putProcSpObj.setHzGroupCode(hzGroupCode);
            putProcSpObj.setHomeZoneCode(homeZoneCode);
            putProcSpObj.setHomeZoneSubCode(homeZoneSubCode);
            putProcSpObj.setIsFixedLocation(isFixedLocation);
            putProcSpObj.setGrnConfirmationId(grnConfirmationId);

            PutProcessSPResult putProcessSPResultObj = putProcSpObj.getLocation();

            if (putProcessSPResultObj == null) {
                Common.createLogs(warehouseCode,
                        "Initiate Put Process - Put Process SP(Get Location) result not found. Fixed Location = "
                                + isFixedLocation,
                        "");
                return null;
            }

            if (putProcessSPResultObj.getLocation().size() == 0) {

                Common.createLogs(warehouseCode,
                        "Initiate Put Process - Locations not found from Put Process SP(Get Location). Fixed Location = "
                                + isFixedLocation,
                        "");
                return null;
            }

            return putProcessSPResultObj;

        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Get Location in Put Process");
        }

        return null;
    }

    /**
     * Fixed pick locations are filled first. Non-fixed locations are searched only for what
     * remains, so a balance of 0 after the fixed pass means no non-fixed lookup is made.
     */
    private void setPutLocation(Connection mysqlConn, QtyCalc qtyCalcObj, AgentTasks agTask, Item itemDet,
                                PutStrategyDetails psdDetails, ItemUOM itemUomObj) {

        try {

            processFixedLocations(mysqlConn, qtyCalcObj, agTask, itemDet, psdDetails, itemUomObj);

            if (qtyCalcObj.getBalanceQty() == 0) {
                return;
            }

            processNonFixedLocations(mysqlConn, qtyCalcObj, agTask, itemDet, psdDetails, itemUomObj);

        } catch (Exception e) {
            // Errors are logged, not rethrown, so the strategy loop goes on to the next detail.
            Common.createErrorLog(e.toString(), "Set Put Location in Put Process");
        }

    }

    /**
     * Decides whether a fetched location fits a strategy detail. The hazard group code must always
     * match, and zone and item codes may match exactly or be blank, as described below. For
     * example, strategy group "A", zone "Z1", sub zone "" against a location with "A", "Z1", "S3"
     * and a blank item code matches through the sub-zone-blank tier.
     */
    private boolean checkLocationMatchWithStrategy(PutStrategyDetails psdDetails, Location locDetails, Item itemDet) {

        try {

            String hzGroupCode = psdDetails.getHzGroupCode();
            String homeZoneCode = psdDetails.getHomeZoneCode();
            String homeZoneSubCode = psdDetails.getHomeZoneSubCode();
            String itemCode = itemDet.getItemCode();
            String locationItemCode = locDetails.getItemCode();
            String locationHomeZoneCode = locDetails.getHomeZoneCode();
            String locationHomeZoneSubCode = locDetails.getHomeZoneSubcode();

            // Check put strategy location with item or fetched location
            boolean hzGroupCheck = hzGroupCode.equals(locDetails.getHzGroupCode());
            boolean homeZoneCodeCheck = homeZoneCode.equals(locationHomeZoneCode);
            boolean homeZoneSubCodeCheck = homeZoneSubCode.equals(locationHomeZoneSubCode);
            boolean itemCodeCheck = itemCode.equals(locationItemCode);
            // A blank sub zone on either the location or the strategy side acts as a wildcard; the
            // home zone test below works the same way.
            boolean subZoneEmptyCheck = locationHomeZoneSubCode.equals("") || homeZoneSubCode.equals("");
            boolean homeZoneEmptyCheck = locationHomeZoneCode.equals("") || homeZoneCode.equals("");
            // A location with no item code accepts any item; one with a code accepts only that
            // item.
            boolean itemEmptyOrMatchCheck = locationItemCode.equals("") || itemCodeCheck;
            boolean locationMatchWithStrategy = false;

            // Tiers from strictest to loosest: all codes and item equal; item blank or equal; sub
            // zone blank on either side; home zone and sub zone blank on either side; strategy
            // zone and sub zone both blank.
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

        } catch (Exception e) {
            // A null code on either side throws here and is logged, so the location is treated as
            // not matching.
            Common.createErrorLog(e.toString(), "Check Location match with Strategy in Put Process");
        }

        return false;
    }

    /**
     * Walks fixed pick locations for one strategy detail and places as much of the balance as each
     * location's min and max quantities allow. Every accepted allocation is inserted as a put
     * transaction before the next location is tried.
     */
    private void processFixedLocations(Connection mysqlConn, QtyCalc qtyCalcObj, AgentTasks agTask, Item itemDet,
                                       PutStrategyDetails psdDetails, ItemUOM itemUomObj) {

        try {

            // Get max and min capacity at location

            int tranId = agTask.getTranId();
            int tranDetId = agTask.getTranDetId();
            int putId = agTask.getPutId();

            String putFocus = psdDetails.getPutFocus();
            String warehouseCode = agTask.getWarehouseCode();

            // Asks only for fixed candidates; each location is still filtered by its own fixed
            // flag below.
            PutProcessSPResult locationResultObj = getLocations(mysqlConn, "Y", agTask, psdDetails);

            if (locationResultObj == null) {
                return;
            }

            ArrayList<Location> locationsArr = locationResultObj.getLocation();
            int locationsCnt = locationsArr.size();

            loopFixedLocation: for (int loc = 0; loc < locationsCnt; loc++) {

                // The balance is read again on each pass because the previous location may have
                // reduced it.
                double itemPutQty = qtyCalcObj.getBalanceQty();

                if (itemPutQty == 0) {
                    break loopFixedLocation;
                }

                Location locDetails = locationsArr.get(loc);

                boolean locationMatchWithStrategy = checkLocationMatchWithStrategy(psdDetails, locDetails, itemDet);

                if (!locationMatchWithStrategy) {
                    continue loopFixedLocation;
                }

                String locationCode = locDetails.getLocationCode();
                String isFixedLocation = locDetails.getIsFixedPickLocation();

                if (!isFixedLocation.equals("Y")) {
                    continue loopFixedLocation;
                }

                // Check if location has space
                // check based on focus
                if (putFocus.equals("EMPTY") || putFocus.equals("PARTIAL")) {
                    // Reached only for EMPTY or PARTIAL focus; other focus values assign no fixed
                    // location.
                    double locationMinQty = locDetails.getMinQty();
                    double locationMaxQty = locDetails.getMaxQty();

                    if (putFocus.equals("PARTIAL")) {
                        // PARTIAL uses max minus on-hand as the room left; for example, max 100
                        // with 70 on hand leaves 30. The min quantity is not adjusted.
                        locationMaxQty = locationMaxQty - locDetails.getOnhandQty();
                    }

                    boolean locationFound = checkSpaceAtFixedLocation(qtyCalcObj, itemPutQty, locationMinQty,
                            locationMaxQty);

                    if (locationFound) {

                        double allowQty = qtyCalcObj.getAllowQty();
                        // The insert receives the put trans id kept on QtyCalc from the last
                        // successful insert for this task.
                        int putTransId = insertPutTransDetails(mysqlConn, agTask, itemDet, psdDetails, locDetails,
                                allowQty, qtyCalcObj.getPutTransId());

                        String logMsg;
                        if (putTransId == 0) {
                            // A failed insert restores the balance to its value before the space
                            // check, so the quantity stays available for the next location.
                            qtyCalcObj.setBalanceQty(itemPutQty);
                            logMsg = String.format(
                                    "(Set Fixed Location)(Error) - Unable to Insert Put Trans All to DB, Put Id(%d), Trans Id(%d), Trans Det Id(%d)",
                                    putId, tranId, tranDetId);
                        } else {
                            // The new id is stored so that the next insert for this task is passed
                            // this value.
                            qtyCalcObj.setPutTransId(putTransId);
                            logMsg = String.format(
                                    "(Set Fixed Location) - Put Location Code(%s) assigned for Put Id(%d), Trans Id(%d), Trans Det Id(%d), Put Trans Id(%d), Allowed Put Qty(%s)",
                                    locationCode, putId, tranId, tranDetId, putTransId, allowQty);
                        }

                        Common.createLogs(warehouseCode, logMsg, "");

                    }

                }

            }

        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Process Fixed Location in Put Process");
        }

    }

    /**
     * Walks non-fixed locations for one strategy detail and places quantity by weight and volume
     * capacity. Per-unit weight and volume come from the GRN UOM row when one was found, and from
     * the item otherwise.
     */
    private void processNonFixedLocations(Connection mysqlConn, QtyCalc qtyCalcObj, AgentTasks agTask, Item itemDet,
                                          PutStrategyDetails psdDetails, ItemUOM itemUomObj) {

        try {

            int tranId = agTask.getTranId();
            int tranDetId = agTask.getTranDetId();
            int putId = agTask.getPutId();

            String putFocus = psdDetails.getPutFocus();
            String warehouseCode = agTask.getWarehouseCode();

            double itemWeight = itemDet.getItemWeight();
            double itemVolume = itemDet.getItemVolume();

            // A non-null UOM row means the GRN UOM is not the base UOM, so its standard per-unit
            // weight and volume replace the item's base values.
            if (itemUomObj != null) {
                itemWeight = itemUomObj.getStdWeight();
                itemVolume = itemUomObj.getStdVolume();
            }

            // Asks only for non-fixed candidates; the fixed flag is checked again per location
            // below.
            PutProcessSPResult locationResultObj = getLocations(mysqlConn, "N", agTask, psdDetails);

            if (locationResultObj == null) {
                return;
            }

            ArrayList<Location> locationsArr = locationResultObj.getLocation();
            int locationsCnt = locationsArr.size();

            loopNonFixedLocation: for (int loc = 0; loc < locationsCnt; loc++) {

                double itemPutQty = qtyCalcObj.getBalanceQty();

                if (itemPutQty == 0) {
                    break loopNonFixedLocation;
                }

                Location locDetails = locationsArr.get(loc);

                boolean locationMatchWithStrategy = checkLocationMatchWithStrategy(psdDetails, locDetails, itemDet);

                if (!locationMatchWithStrategy) {
                    continue loopNonFixedLocation;
                }

                String locationCode = locDetails.getLocationCode();
                String isFixedLocation = locDetails.getIsFixedPickLocation();

                // Only locations flagged "N" are used.
                if (!isFixedLocation.equals("N")) {
                    continue loopNonFixedLocation;
                }

                // Check if location has space
                // check based on focus
                double locationWeight = locDetails.getWeightCapacity();
                double locationVolume = locDetails.getVolumeCapacity();
                // PARTIAL and MIXED subtract the weight and volume already stored at the location;
                // any other focus uses full capacity.
                if (putFocus.equals("PARTIAL") || putFocus.equals("MIXED")) {
                    locationWeight = locationWeight - locDetails.getItemWeight();
                    locationVolume = locationVolume - locDetails.getItemVolume();
                }

                boolean locationFound = checkSpaceAtNonFixedLocation(qtyCalcObj, itemWeight, itemVolume, locationWeight,
                        locationVolume, itemPutQty);

                if (locationFound) {

                    double allowQty = qtyCalcObj.getAllowQty();
                    int putTransId = insertPutTransDetails(mysqlConn, agTask, itemDet, psdDetails, locDetails, allowQty,
                            qtyCalcObj.getPutTransId());

                    String logMsg;
                    if (putTransId == 0) {
                        // As in the fixed pass, a failed insert puts back the balance from before
                        // the space check.
                        qtyCalcObj.setBalanceQty(itemPutQty);
                        logMsg = String.format(
                                "(Non Fixed Location)(Error) - Unable to Insert Put Trans All to DB, Put Id(%d), Trans Id(%d), Trans Det Id(%d)",
                                putId, tranId, tranDetId);
                    } else {
                        qtyCalcObj.setPutTransId(putTransId);
                        logMsg = String.format(
                                "(Non Fixed Location) - Put Location Code(%s) assigned for Put Id(%d), Trans Id(%d), Trans Det Id(%d), Put Trans Id(%d), Allowed Put Qty(%s)",
                                locationCode, putId, tranId, tranDetId, putTransId, allowQty);
                    }

                    Common.createLogs(warehouseCode, logMsg, "");

                }

            }

        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Process Non Fixed Location in Put Process");
        }

    }

    /**
     * Fits quantity into a location by weight and volume. It takes all of it when both totals fit,
     * otherwise the largest whole count that fits both. It writes allowQty and balance to QtyCalc
     * only when it returns true.
     */
    private boolean checkSpaceAtNonFixedLocation(QtyCalc qtyCalcObj, double itemWeight, double itemVolume,
                                                 double locationWeight, double locationVolume, double itemPutQty) {

        try {

            // No remaining weight or volume capacity means no space, whatever the item's size.
            if (locationWeight <= 0 || locationVolume <= 0) {
                return false;
            }

            double totalItemWeight = itemWeight * itemPutQty;
            double totalItemVolume = itemVolume * itemPutQty;

            // For example, 10 units of weight 3 and volume 2 give totals 30 and 20, which fit a
            // location with 100 and 50, so all 10 are allowed and the balance becomes 0.
            if (totalItemWeight <= locationWeight && totalItemVolume <= locationVolume) {
                qtyCalcObj.setAllowQty(itemPutQty);
                qtyCalcObj.setBalanceQty(0);
                return true;
            }

            // After a failed full-fit test, this returns false only when neither total compares as
            // greater, which happens when a value is NaN.
            if (!(totalItemWeight > locationWeight) && !(totalItemVolume > locationVolume)) {
                return false;
            }

            // Whole units that fit each limit: with capacity 100 weight and 50 volume, and
            // per-unit 3 and 2, these are floor(50/2)=25 and floor(100/3)=33.
            double qtyAsPerVolume = Math.floor(locationVolume / itemVolume);
            double qtyAsPerWeight = Math.floor(locationWeight / itemWeight);
            double allowQty;

            // compare as per volume and weight, take the minimum qty
            if (qtyAsPerVolume <= qtyAsPerWeight) {
                allowQty = qtyAsPerVolume;
            } else {
                allowQty = qtyAsPerWeight;
            }

            // A location with room for less than one whole unit is rejected.
            if (allowQty < 1) {
                return false;
            }

            qtyCalcObj.setAllowQty(allowQty);
            qtyCalcObj.setBalanceQty(itemPutQty - allowQty);

            return true;

        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Check non fixed location in Put Process");
        }

        return false;
    }

    /**
     * Checks a fixed location against its min and max quantities. A quantity within range is
     * placed entirely. One above max is split, max allowed and the rest kept as balance. One below
     * min is rejected. QtyCalc is changed only when it returns true.
     */
    private boolean checkSpaceAtFixedLocation(QtyCalc qtyCalcObj, double itemPutQty, double locationMinQty,
                                              double locationMaxQty) {

        try {

            // For example, min 10, max 30 and 20 pending: all 20 are allowed and the balance
            // becomes 0.
            if (locationMinQty <= itemPutQty && itemPutQty <= locationMaxQty) {
                qtyCalcObj.setAllowQty(itemPutQty);
                qtyCalcObj.setBalanceQty(0);
                return true;
            }

            // Rejects quantities below min (5 pending with min 10, max 30) and locations whose max
            // is 0 or less, such as a PARTIAL location already full.
            if (!(itemPutQty > locationMaxQty) || locationMaxQty <= 0) {
                return false;
            }

            // For example, 50 pending with max 30 allows 30 and leaves 20 for later locations.
            qtyCalcObj.setAllowQty(locationMaxQty);
            qtyCalcObj.setBalanceQty(itemPutQty - locationMaxQty);

            return true;

        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Check fixed location in Put Process");
        }

        return false;
    }

    /**
     * Writes one put transaction row for a single location allocation and returns its new id. It
     * returns 0 when the result is null, carries id 0, or an exception occurs, and callers treat 0
     * as failure.
     */
    private int insertPutTransDetails(Connection mysqlConn, AgentTasks agTask, Item itemDet,
                                      PutStrategyDetails psdDetails, Location locDetails, double putQty, int putTransId) {

        try {

            PutTransAllSP insertPutTransDetObj = new PutTransAllSP(mysqlConn);
            insertPutTransDetObj.setCompanyId(agTask.getCompanyId());
            insertPutTransDetObj.setWarehouseId(agTask.getWarehouseId());
            insertPutTransDetObj.setPutTransId(putTransId);
            insertPutTransDetObj.setTranDetId(agTask.getTranDetId());
            insertPutTransDetObj.setGrnNumber(agTask.getGrnNumber());
            insertPutTransDetObj.setGrnDetailsId(agTask.getGrnDetailsId());
            insertPutTransDetObj.setGrnConfirmationId(agTask.getGrnConfirmationId());
            insertPutTransDetObj.setPutId(agTask.getPutId());
            // Every new allocation starts with status "PutNew".
            insertPutTransDetObj.setPutStatus("PutNew");
            insertPutTransDetObj.setPutStrategyCode(psdDetails.getPutStrategyCode());
            insertPutTransDetObj.setDependentSeqNo(psdDetails.getDependentSeqNo());
            insertPutTransDetObj.setItemCode(itemDet.getItemCode());
            // Item status and UOM come from the strategy detail; the earlier check makes this UOM
            // equal to the GRN line's UOM.
            insertPutTransDetObj.setItemStatusId(psdDetails.getItemStatusId());
            insertPutTransDetObj.setBomId(itemDet.getBomId());
            insertPutTransDetObj.setUomId(psdDetails.getUomId());
            insertPutTransDetObj.setPackUomId(psdDetails.getPackUomId());
            insertPutTransDetObj.setQty(putQty);
            // Zone codes come from the chosen location rather than the strategy, so a strategy
            // with blank zone codes still records the actual zone.
            insertPutTransDetObj.setHzGroupCode(locDetails.getHzGroupCode());
            insertPutTransDetObj.setHomeZoneCode(locDetails.getHomeZoneCode());
            insertPutTransDetObj.setHomeZoneSubCode(locDetails.getHomeZoneSubcode());
            insertPutTransDetObj.setLocationCode(locDetails.getLocationCode());
            // The remaining values are taken from the task, the item and the strategy detail
            // without change.
            insertPutTransDetObj.setMheId(psdDetails.getMheId());

            PutTransAllSPResult insertResultObj = insertPutTransDetObj.insert();

            if (insertResultObj == null || insertResultObj.getPutTransId() == 0) {
                Common.createErrorLog("Unable to insert Put Trans All Details.", "Initiate Put Process");
                return 0;
            }

            return insertResultObj.getPutTransId();

        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Put Trans All Insert failed in Put Process");
        }

        return 0;
    }

    /**
     * Writes a result message to the task's detail row through a stored procedure. A failed update
     * or an exception is only logged, so the caller's loop keeps running either way.
     */
    private void updateErroMsgForTransaction(Connection mysqlConn, String warehouseCode, int tranDetId, String errorMsg) {

        try {

            AgentPutTranDetailsSP putTranSpObj = new AgentPutTranDetailsSP(mysqlConn);
            putTranSpObj.setTranDetId(tranDetId);
            putTranSpObj.setResult(errorMsg);
            AgentPutTranDetailsSPResult putTranSPResultObj = putTranSpObj.updateErrorMsg();

            // A null result and an unsuccessful result are logged the same way.
            if (putTranSPResultObj == null || !putTranSPResultObj.isSuccess()) {
                Common.createLogs(warehouseCode, "Initiate Put Process - Agent Put Tran Detail SP - Update error message failed", "");
            }

        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Initiate Put Process - Agent Put Tran Detail SP - Update error message");
        }

    }


}
