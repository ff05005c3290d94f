/*
 * Allocates warehouse pick locations for kit component tasks and records the results through
 * stored-procedure wrappers. initiatePickProcess first caps each kit's component quantities at the
 * number of whole BOMs in stock. It then inserts a pick head per task, matches pick-strategy
 * details to the item and hands each matching detail to setPickLocation, which draws down a shared
 * QtyCalc balance from fixed locations first and non-fixed ones second. Database settings in the
 * fields are loaded lazily by initiateConnectionString and reused afterwards, and one connection
 * opened in initiatePickProcess is passed to every helper and closed at the end. Errors are
 * logged, and many are also written back as a message on the transaction detail, instead of being
 * thrown to the caller.
 */
package com.solnerio.wmskitpickagent;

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

public class KitPickProcess {

    /**
     * Driver class name from configuration, loaded in initiateConnectionString.
     */
    private String dbDriver;
    /**
     * URL of the central WMS database, used only to look up the warehouse's own database settings.
     */
    private String dbConnection;
    /**
     * Starts as the user from configuration and is replaced by the warehouse database user when
     * the warehouse lookup returns a row.
     */
    private String dbUser;
    /**
     * Like dbUser: set from configuration first, then replaced by the warehouse value when the
     * lookup returns a row.
     */
    private String dbPassword;
    /**
     * Warehouse database URL built from the configured template; it stays null until a lookup
     * succeeds, and initiatePickProcess checks it for null to decide whether the settings still
     * need loading.
     */
    private String dbWHConnection;

    /**
     * All fields stay null here and are filled on demand from initiatePickProcess.
     */
    KitPickProcess() {
    }

    /**
     * Runs the kit pick for a batch of tasks in three passes: cap pending quantities per kit,
     * allocate pick locations per task, then store the executed BOM quantity per kit. A null or
     * empty list does nothing and opens no connection. All tasks share one connection and the
     * settings loaded for the first task that found them unset, so later tasks reuse that
     * warehouse's database.
     */
    public void initiatePickProcess(
            final ArrayList<AgentTasks> alWhTask,
            final String warehouseCode
    ) {
        // Opened lazily inside the loops so an empty task list never connects; the finally block
        // closes it.
        Connection mysqlConn = null;

        try {
            if (alWhTask != null && alWhTask.size() > 0) {
                int whTaskCount = alWhTask.size();
                // One entry per distinct kit id evaluated in the first pass, holding its BOM id
                // and capped BOM quantity; it stops a kit from being evaluated twice and feeds the
                // executed-quantity update at the end.
                ArrayList<UniqueKitBom> allUniqueKitBom = new ArrayList<>();

                // Limit each kit's pending quantities to the number of complete BOMs the stock allows
                for (int t = 0; t < whTaskCount; t++) {
                    AgentTasks agTask = alWhTask.get(t);
                    int warehouseId = agTask.getWarehouseId();
                    int kitId = agTask.getKitId();

                    // Loads driver, URL and credentials only while the URL is still null, so if
                    // the lookup finds no row the next task tries again.
                    if (dbWHConnection == null) {
                        initiateConnectionString(warehouseId);
                    }

                    Common.createLogs(warehouseCode,
                        "Initiate Kit Pick Process, Max BOM Check - " + dbWHConnection, "");

                    // Connects with the warehouse URL and the credentials replaced by the lookup.
                    if (mysqlConn == null) {
                        mysqlConn = MySQL.mysqlConnection(dbDriver, dbWHConnection, dbUser, dbPassword);
                    }

                    int allUniqueKitBomCount = allUniqueKitBom.size();

                    boolean alreadyExists = false;
                    
                    // Linear search of kits already evaluated; several tasks, one per component,
                    // share a kit id, so only the first task of each kit triggers the BOM
                    // evaluation below.
                    for (int u = 0; u < allUniqueKitBomCount; u++) {
                        UniqueKitBom ukbObj = allUniqueKitBom.get(u);
                        
                        if (ukbObj.getKitId() == kitId) {
                            alreadyExists = true;
                            break;
                        }
                    }
                    
                    if(! alreadyExists) {
                        // Fetches the kit's component rows, each carrying stock, required, per-BOM
                        // child and requested BOM quantities.
                        KitDetailsSP kitDetailsSpObj = new KitDetailsSP(mysqlConn);
                        kitDetailsSpObj.setKitId(kitId);

                        KitDetailsSPResult kitDetailsSPResultObj = kitDetailsSpObj.getForKit();
                        String printLogDet = String.format("(Warehouse Id = %d, Kit Id = %d)", warehouseId, kitId);

                        // A missing or empty result leaves this kit out of allUniqueKitBom, so its
                        // tasks keep their original pending quantities and no executed BOM
                        // quantity is stored for it.
                        if (kitDetailsSPResultObj == null || kitDetailsSPResultObj.getKitDetails().size() == 0) {
                            Common.createLogs(warehouseCode,
                                ("Initiate Kit Pick Process(Error) - Kit Details SP(Get For Kit) result not found. " + printLogDet), "");
                        } else {
                            ArrayList<KitDetails> kitBomDetailsArr = kitDetailsSPResultObj.getKitDetails();
                            int kitBomDetailsCount = kitBomDetailsArr.size();
                            // -1 marks not yet set; the first matching component replaces it with
                            // the requested BOM quantity before any stock check, so the cap starts
                            // from what was asked for.
                            double maxPossibleBomQty = -1;
                            // Taken from the first component row; the rows of one kit are treated
                            // as sharing one BOM.
                            int bomId = 0;
        
                            // Walks every task of this kit and, for each, finds its component row
                            // by case-insensitive item code.
                            for (int tk = 0; tk < whTaskCount; tk++) {
                                AgentTasks agKitTask = alWhTask.get(tk);
                                int agtTaskKitId = agKitTask.getKitId();
                                String agtTaskItemCode = agKitTask.getItemCode();
        
                                if (agtTaskKitId == kitId) {
        
                                    for (int k = 0; k < kitBomDetailsCount; k++) {
                                        KitDetails kitDetails = kitBomDetailsArr.get(k);
                                        String childKitItemCode = kitDetails.getItemCode();
                                        
                                        if(bomId == 0) {
                                            bomId = kitDetails.getBomId();
                                        }
        
                                        if (agtTaskItemCode.equalsIgnoreCase(childKitItemCode)) {
                                            double stockQty = kitDetails.getStockQty();
                                            double requiredQty = kitDetails.getRequiredQty();
                                            double childQty = kitDetails.getChildQty();
                                            double reqParentBomQty = kitDetails.getReqBomQty();
        
                                            // Example: requested 10 BOMs, component stock 25,
                                            // required 30, 3 per BOM; stock is short, floor(25 /
                                            // 3) = 8 is below 10, so the cap becomes 8.
                                            if (maxPossibleBomQty == -1) {
                                                maxPossibleBomQty = reqParentBomQty;
                                            }
        
                                            // Components whose stock covers the required quantity
                                            // leave the cap unchanged.
                                            if (stockQty < requiredQty) {
                                                double tempMaxPossibleBomQty = Math.floor(stockQty / childQty);
        
                                                // Only a lower figure replaces the cap, so after all
                                                // components it holds the minimum over short
                                                // components, the number of BOMs every component can
                                                // supply.
                                                if (!(tempMaxPossibleBomQty < maxPossibleBomQty)) {
                                                    break;
                                                }
        
                                                maxPossibleBomQty = tempMaxPossibleBomQty;
                                            }
        
                                            // Each task maps to one component row, so the search
                                            // stops at the first match.
                                            break;
                                        }
                                    }
                                }
                            }
        
                            // Each component's task gets childQty times the final cap, so with 3
                            // per BOM and a cap of 8 its pending quantity becomes 24; every
                            // component is cut to the same number of whole BOMs.
                            for (int k = 0; k < kitBomDetailsCount; k++) {
                                KitDetails kitDetails = kitBomDetailsArr.get(k);
                                String childKitItemCode = kitDetails.getItemCode();
                                double childQty = kitDetails.getChildQty();
        
                                for (int tk = 0; tk < whTaskCount; tk++) {
                                    AgentTasks agKitTask = alWhTask.get(tk);
                                    int agtTaskKitId = agKitTask.getKitId();
                                    String agtTaskItemCode = agKitTask.getItemCode();
        
                                    // Only the first task with this kit and item code is updated.
                                    if (agtTaskKitId == kitId && agtTaskItemCode.equalsIgnoreCase(childKitItemCode)) {
                                        agKitTask.setPendingQty(childQty * maxPossibleBomQty);
                                        break;
                                    }
                                }
                            }
        
                            // Recorded even when no component was short, in which case the stored
                            // executed quantity equals the requested BOM quantity of the first
                            // matching component.
                            UniqueKitBom ukbObj = new UniqueKitBom();
                            ukbObj.setKitId(kitId);
                            ukbObj.setBomId(bomId);
                            ukbObj.setMaxBomQty(maxPossibleBomQty);
        
                            allUniqueKitBom.add(ukbObj);
                        }
                    }
                }

                // For each task: fetch the item and its strategies, insert a pick head, allocate
                // locations against the pending quantity from the first pass, then verify the head
                // and record the outcome.
                for (int t = 0; t < whTaskCount; t++) {
                    AgentTasks agTask = alWhTask.get(t);
                    int warehouseId = agTask.getWarehouseId();
                    int companyId = agTask.getCompanyId();
                    int kitId = agTask.getKitId();
                    int kitDetailId = agTask.getKitDetailId();
                    int tranId = agTask.getTranId();
                    int tranDetId = agTask.getTranDetId();
                    // Already capped by the first pass for kits whose details were found.
                    double itemPickQty = agTask.getPendingQty();

                    Common.createLogs(warehouseCode,
                        String.format("Initiate Kit Pick Process - Starting Pick for Kit Detail Id = %d, Tran Id = %d, Tran Det Id = %d",
                            kitDetailId, tranId, tranDetId), "");

                    // Retries the settings lookup when the first pass could not load them.
                    if (dbWHConnection == null) {
                        initiateConnectionString(warehouseId);
                    }

                    Common.createLogs(warehouseCode,
                        "Initiate Kit Pick Process - " + dbWHConnection, "");

                    if (mysqlConn == null) {
                        mysqlConn = MySQL.mysqlConnection(dbDriver, dbWHConnection, dbUser, dbPassword);
                    }
                    
                    // A zero quantity, for example when the cap came out as 0 BOMs and 3 times 0
                    // gave 0, is written to the transaction detail and nothing is picked.
                    if (itemPickQty == 0) {
                        Common.createLogs(warehouseCode, "Initiate Kit Pick Process(Error) - Pick Qty Zero", "");
                        updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Pick Qty Zero");
                    } else {
                        // getStrategy returns, for this kit detail, the item row, its alternate
                        // units of measure and the applicable pick strategies.
                        KitPickProcessSP pickProcSpObj = new KitPickProcessSP(mysqlConn);
                        pickProcSpObj.setCompanyId(companyId);
                        pickProcSpObj.setWarehouseId(warehouseId);
                        pickProcSpObj.setKitDetailId(kitDetailId);

                        PickProcessSPResult pickProcessSPResultObj = pickProcSpObj.getStrategy();
                        String printLogDet = String.format("(Company Id = %d, Warehouse Id = %d, Kit Detail Id = %d)", companyId, warehouseId, kitDetailId);

                        // A null result, an empty item list and an empty strategy list are logged
                        // separately, each is written to the transaction detail, and no pick head
                        // is created for them.
                        if (pickProcessSPResultObj == null) {
                            Common.createLogs(warehouseCode,
                                ("Initiate Kit Pick Process(Error) - Kit Pick Process SP (Get Strategy) result not found. " + printLogDet), "");
                            updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Pick Strategy not found");
                        } else if (pickProcessSPResultObj.getItem().size() == 0) {
                            Common.createLogs(warehouseCode,
                                ("Initiate Kit Pick Process(Error) - Item details not found from Kit Pick Process SP(Get Strategy)" + printLogDet), "");
                            updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Item details not found");
                        } else {

                            // Only the first item row is used.
                            Item itemObj = pickProcessSPResultObj.getItem().get(0);
                            ArrayList<ItemUOM> itemUomArr = pickProcessSPResultObj.getItemUOM();
                            ArrayList<PickStrategy> pickStrategyArr = pickProcessSPResultObj.getPickStrategy();
                            int pickStrategyCount = pickStrategyArr.size();
                            int itemUomCount = itemUomArr.size();

                            if (pickStrategyCount == 0) {
                                Common.createLogs(warehouseCode,
                                    ("Initiate Kit Pick Process(Error) - Pick Strategy not found from Kit Pick Process SP" + printLogDet), "");
                                updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Pick Strategy not found");
                            } else {
                                // The head is inserted before any location search, so it exists
                                // and gets verified even when no location is found later.
                                KitPickHeadSP insertPickHeadSpObj = new KitPickHeadSP(mysqlConn);
                                insertPickHeadSpObj.setCompanyId(companyId);
                                insertPickHeadSpObj.setWarehouseId(warehouseId);
                                insertPickHeadSpObj.setTranId(tranId);
                                insertPickHeadSpObj.setKitId(kitId);
                                insertPickHeadSpObj.setPickDate(Common.getDateTime());

                                PickHeadSPResult insertPickHeadSPResultObj = insertPickHeadSpObj.insert();

                                if (insertPickHeadSPResultObj == null || insertPickHeadSPResultObj.getPickId() == 0) {
                                    Common.createLogs(warehouseCode,
                                        ("Initiate Kit Pick Process(Error) - Unable to insert Kit Pick Head. " + printLogDet), "");
                                    updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Kit Pick Head insert operation failed");
                                    // Without a pick id no trans rows can be linked, so the task
                                    // is skipped and the loop moves on.
                                    continue;
                                }

                                int pickId = insertPickHeadSPResultObj.getPickId();
                                // Stored on the task because the location helpers read the pick id
                                // from it when inserting pick trans rows.
                                agTask.setPickId(pickId);
                                Common.createLogs(warehouseCode,
                                    String.format("Initiate Kit Pick Process - Inserted Pick Id = %d, Pick Code = %s",
                                        pickId, insertPickHeadSPResultObj.getPickCode()), "");

                                String itemCode = itemObj.getItemCode();
                                int itemCategoryId = itemObj.getItemCategoryId();
                                int itemGroupId = itemObj.getItemGroupId();
                                int itemSubGroupId = itemObj.getItemSubGroupId();
                                int itemStatusId = itemObj.getItemStatusId();
                                int itemBaseUomId = itemObj.getBaseUomId();

                                // Shared by every strategy detail and location below: the balance
                                // starts at the full pick quantity and shrinks with each
                                // allocation, and allowQty holds the amount granted at the latest
                                // location.
                                QtyCalc qtyCalcObj = new QtyCalc();
                                qtyCalcObj.setAllowQty(0);
                                qtyCalcObj.setBalanceQty(itemPickQty);

                                // Becomes true once any detail matches the item and its unit of
                                // measure; used at the end to tell no strategy apart from no
                                // location.
                                boolean pickStrategyFound = false;

                                // Strategies and their details are taken in the order returned, so
                                // earlier details get the first chance at the quantity.
                                for(int ps = 0; ps < pickStrategyCount; ps++) {
                                    ArrayList<PickStrategyDetails> pickStrategyDetailsArr = pickStrategyArr.get(ps).getPickStrategyDetails();
                                    int pickStrategyDetailsCount = pickStrategyDetailsArr.size();

                                    for(int psd = 0; psd < pickStrategyDetailsCount; psd++) {
                                        // Stops this strategy's details once fully allocated;
                                        // later strategies hit the same check at their first
                                        // detail, so no further allocation happens.
                                        if(qtyCalcObj.getBalanceQty() == 0) {
                                            break;
                                        }

                                        PickStrategyDetails psdDetails = pickStrategyDetailsArr.get(psd);

                                        int psdItemCategoryId = psdDetails.getItemCategoryId();
                                        int psdItemGroupId = psdDetails.getItemGroupId();
                                        int psdItemSubGroupId = psdDetails.getItemSubGroupId();
                                        int psdItemStatusId = psdDetails.getItemStatusId();
                                        int psdUomId = psdDetails.getUomId();
                                        String psdItemCode = psdDetails.getItemCode();

                                        boolean itemCategoryCheck = (itemCategoryId == psdItemCategoryId);
                                        boolean itemGroupCheck = (itemGroupId == psdItemGroupId);
                                        boolean itemSubGroupCheck = (itemSubGroupId == psdItemSubGroupId);
                                        boolean itemStatusCheck = (itemStatusId == psdItemStatusId);
                                        boolean itemCodeCheck = itemCode.equals(psdItemCode);
                                        // An empty item code on a detail means it applies to any
                                        // item at the matching hierarchy level.
                                        boolean psdItemEmptyCheck = psdItemCode.equals("");

                                        boolean strategyMatchWithItem = false;

                                        // Tiers from most to least specific: exact item code; any
                                        // item in the same subgroup; any subgroup (id 0) of the
                                        // group; any group and subgroup (both 0) in the category.
                                        // Category and status must match in every tier, and
                                        // details fitting none are skipped.
                                        if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && itemSubGroupCheck && itemCodeCheck) {
                                            strategyMatchWithItem = true;
                                        } else if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && itemSubGroupCheck && psdItemEmptyCheck) {
                                            strategyMatchWithItem = true;
                                        } else if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && psdItemSubGroupId == 0 && psdItemEmptyCheck) {
                                            strategyMatchWithItem = true;
                                        } else if (itemCategoryCheck && itemStatusCheck && psdItemGroupId == 0 && psdItemSubGroupId == 0 && psdItemEmptyCheck) {
                                            strategyMatchWithItem = true;
                                        } else {
                                            continue;
                                        }

                                        if (strategyMatchWithItem) {
                                            // The detail's unit must be either the item's base
                                            // unit or one of the alternate units returned by
                                            // getStrategy.
                                            boolean itemBaseUomCheck = (itemBaseUomId == psdUomId);
                                            boolean itemUomListCheck = false;
    
                                            ItemUOM itemUomObj = null;
    
                                            // Alternate units are searched only when the base unit
                                            // differs, so itemUomObj stays null for a base-unit
                                            // match.
                                            if (!itemBaseUomCheck) {
                                                for(int u = 0; u < itemUomCount; u++) {
                                                    ItemUOM itemUomDetails = itemUomArr.get(u);
    
                                                    if (itemUomDetails.getUomId() == psdUomId) {
                                                        itemUomObj = itemUomDetails;
                                                        itemUomListCheck = true;
                                                        break;
                                                    }
                                                }
                                            }
    
                                            if (itemBaseUomCheck || itemUomListCheck) {
                                                
                                                if (!pickStrategyFound) {
                                                    pickStrategyFound = true;
                                                }
                                                
                                                // Allocates from this detail's locations, reducing
                                                // the balance in qtyCalcObj.
                                                setPickLocation(mysqlConn, qtyCalcObj, agTask, itemObj, psdDetails, itemUomObj);
                                            }
                                        }
                                    }
                                }

                                // Verification runs whether or not any location was assigned, and
                                // its outcome is only logged.
                                KitPickHeadSP verifyPickHeadSpObj = new KitPickHeadSP(mysqlConn);
                                verifyPickHeadSpObj.setPickId(pickId);

                                PickHeadSPResult verifyPickHeadSPResultObj = verifyPickHeadSpObj.verify();

                                if (verifyPickHeadSPResultObj != null) {
                                    Common.createLogs(warehouseCode,
                                        String.format("Initiate Kit Pick Process - Pick Id = %d, Verify Pick Head = %b",
                                            pickId, verifyPickHeadSPResultObj.isVerified()), "");
                                } else {
                                    Common.createLogs(warehouseCode,
                                        "Initiate Kit Pick Process(Error) - Failed to verify Kit Pick Head for Pick Id = " + pickId, "");
                                }

                                // Example: pick quantity 24 with locations holding 10 and 6 leaves
                                // a balance of 8, above 0 but below 24, so Stock NA is written;
                                // with no allocation at all the balance stays 24 and one of the
                                // two not-found messages is written instead.
                                double balanceQty = qtyCalcObj.getBalanceQty();
                                String finalLogMsg = String.format("Kit Detail Id = %d, Tran Id = %d, Tran Det Id = %d", kitDetailId, tranId, tranDetId);

                                if (balanceQty > 0) {
                                    if (balanceQty == itemPickQty) {

                                        String errorMsgForDB = "";

                                        // No matching detail means no strategy fits; a matching
                                        // detail with no allocation means no location supplied the
                                        // item.
                                        if (!pickStrategyFound) {
                                            errorMsgForDB = "Pick Strategy not found";
                                        } else {
                                            errorMsgForDB = "Pick Location not found";
                                        }

                                        Common.createLogs(warehouseCode,
                                            ("Initiate Kit Pick Process(Error) - " + errorMsgForDB + " for " + finalLogMsg), "");
                                        updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, errorMsgForDB);
                                    } else {
                                        Common.createLogs(warehouseCode,
                                            String.format("Initiate Kit Pick Process - Stock NA. Pending Pick Qty = %s for ", balanceQty) + finalLogMsg,
                                            "");
                                        updateErroMsgForTransaction(mysqlConn, warehouseCode, tranDetId, "Stock NA");
                                    }
                                } else {
                                    Common.createLogs(warehouseCode,
                                        "Initiate Kit Pick Process - All Kit Pick Locations assigned for " + finalLogMsg, "");
                                }
                            }
                        }
                    }
                }

                // Stores each evaluated kit's capped BOM quantity as executed; kits skipped in the
                // first pass get no update.
                int allUniqueKitBomCount = allUniqueKitBom.size();

                for (int u = 0; u < allUniqueKitBomCount; u++) {
                    UniqueKitBom ukbObj = allUniqueKitBom.get(u);
                    int kitId = ukbObj.getKitId();
                    double maxBomQty = ukbObj.getMaxBomQty();

                    KitDetailsSP kitDetailsSpObj = new KitDetailsSP(mysqlConn);
                    kitDetailsSpObj.setKitId(kitId);
                    kitDetailsSpObj.setExecutedBomQty(maxBomQty);

                    KitDetailsSPResult kitDetailsSPResultObj = kitDetailsSpObj.updateExecutedBomQty();
                    String printLogDet = String.format("(Warehouse Code = %s, Kit Id = %d, Exec BOM Qty = %s)", warehouseCode, kitId, maxBomQty);

                    // Only a null result counts as failure, and it is only logged.
                    if (kitDetailsSPResultObj == null) {
                        Common.createLogs(warehouseCode,
                            ("Initiate Kit Pick Process(Error) - Kit Details SP(Update Exec BOM Qty) failed. " + printLogDet), "");
                    }
                }
            }
        } catch (Exception e) {
            // An unexpected exception ends the whole batch, so tasks not yet reached are not
            // picked.
            Common.createErrorLog(e.toString(), "Initiate Kit Pick Process - Warehouse Code = " + warehouseCode);
        } finally {
            // Closes the one connection shared by all passes, also after an exception.
            MySQL.closeConnection(mysqlConn);
        }
    }

    /**
     * Looks up the warehouse's database settings in the central WMS database and builds the
     * warehouse URL from a configured template. Results go into the fields; nothing is returned,
     * and any failure is logged and leaves dbWHConnection unset.
     */
    private void initiateConnectionString(int warehouseId) {
        ReadConfigProperties rcpConfig = new ReadConfigProperties();

        // These four come from configuration; user and password are overwritten below when the
        // lookup returns a row.
        dbDriver = rcpConfig.getDbDriver();
        dbConnection = rcpConfig.getWMSDbConnectionUrl();
        dbUser = rcpConfig.getDbUser();
        dbPassword = rcpConfig.getDbPassowrd();

        Connection mysqlConn = null;
        try {

            // Loads the driver class before DriverManager opens the WMS connection, which is
            // separate from the warehouse connection and closed in finally.
            Class.forName(dbDriver);
            mysqlConn = DriverManager.getConnection(dbConnection, dbUser, dbPassword);

            ResultSet rsTemp = null;
            CallableStatement cs = null;

            // The procedure takes sixteen named parameters; only the warehouse id and the mode
            // carry request values here, and the rest are passed as empty strings, zeros or
            // today's date.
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

                // Only the first row is read.
                if (rsTemp.next()) {
                    dbWHConnection = rcpConfig.getWHDbConnectionUrl();
                    // Each token in the template is replaced by a column of the row, giving the
                    // URL later passed to MySQL.mysqlConnection.
                    dbWHConnection = dbWHConnection.replace("@@IP@@", rsTemp.getString("DB_SERVER_IP"));
                    dbWHConnection = dbWHConnection.replace("@@PORT@@", rsTemp.getString("DB_PORTNO"));
                    dbWHConnection = dbWHConnection.replace("@@DB@@", rsTemp.getString("DB_INSTANCE_NAME"));
                    dbUser = rsTemp.getString("DB_USERNAME");
                    dbPassword = rsTemp.getString("DB_PASSWORD");
                }

                // Closed only when a result set was returned.
                cs.close();
                rsTemp.close();
            }
        } catch (ClassNotFoundException e) {
            Common.createErrorLog(e.toString(), "Kit Pick - Initiate Connection String");
        } catch (SQLException e) {
            Common.createErrorLog(e.toString(), "Kit Pick - Initiate Connection String");
        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Kit Pick - Initiate Connection String");
        } finally {
            MySQL.closeConnection(mysqlConn);
        }
    }

    /**
     * Queries stock locations for the item under one strategy detail, filtered by the
     * fixed-location flag Y or N. The result is returned only when it holds at least one inventory
     * row; a null result, an empty list or an exception all give null, which callers treat as no
     * locations.
     */
    private PickProcessSPResult getInventoryWithLocation(
        final Connection mysqlConn,
        final String isFixedLocation,
        final AgentTasks agTask,
        final PickStrategyDetails psdDetails,
        final Item itemDet
    ) {
        try {
            String pickFocus = psdDetails.getPickFocus();
            String hzGroupCode = psdDetails.getHzGroupCode();
            String homeZoneCode = psdDetails.getHomeZoneCode();
            String homeZoneSubCode = psdDetails.getHomeZoneSubCode();
            String warehouseCode = agTask.getWarehouseCode();
            String itemCode = itemDet.getItemCode();
            // Item status comes from the strategy detail, not from the item row.
            int itemStatusId = psdDetails.getItemStatusId();
            int warehouseId = agTask.getWarehouseId();
            int companyId = agTask.getCompanyId();

            KitPickProcessSP pickProcSpObj = new KitPickProcessSP(mysqlConn);
            pickProcSpObj.setCompanyId(companyId);
            pickProcSpObj.setWarehouseId(warehouseId);
            pickProcSpObj.setPickFocus(pickFocus);
            pickProcSpObj.setHzGroupCode(hzGroupCode);
            pickProcSpObj.setHomeZoneCode(homeZoneCode);
            pickProcSpObj.setHomeZoneSubCode(homeZoneSubCode);
            pickProcSpObj.setIsFixedLocation(isFixedLocation);
            pickProcSpObj.setItemStatusId(itemStatusId);
            pickProcSpObj.setItemCode(itemCode);

            PickProcessSPResult pickProcessSPResultObj = pickProcSpObj.getInventory();

            if (pickProcessSPResultObj == null) {
                Common.createLogs(warehouseCode,
                    ("Initiate Kit Pick Process - Kit Pick Process SP(Get Inventory Locations) result not found. Fixed Location = " + isFixedLocation), "");
                return null;
            } else if (pickProcessSPResultObj.getInventory().size() == 0) {
                Common.createLogs(warehouseCode,
                    ("Initiate Kit Pick Process - Inventory Locations not found from Kit Pick Process SP(Get Inventory Locations). Fixed Location = " + isFixedLocation), "");
                return null;
            } else {
                return pickProcessSPResultObj;
            }
        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Get Inventory Locations in Kit Pick Process");
        }

        return null;
    }

    /**
     * Allocates the remaining balance for one strategy detail, trying fixed pick locations before
     * non-fixed ones; both helpers update qtyCalcObj in place.
     */
    private void setPickLocation(
        final Connection mysqlConn,
        final QtyCalc qtyCalcObj,
        final AgentTasks agTask,
        final Item itemDet,
        final PickStrategyDetails psdDetails,
        final ItemUOM itemUomObj
    ) {
        try {
            processFixedLocations(mysqlConn, qtyCalcObj, agTask, itemDet, psdDetails, itemUomObj);

            // Non-fixed locations are skipped once fixed ones cover the whole quantity.
            if (qtyCalcObj.getBalanceQty() == 0) {
                return;
            }

            processNonFixedLocations(mysqlConn, qtyCalcObj, agTask, itemDet, psdDetails, itemUomObj);

        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Set Pick Inventory Location in Kit Pick Process");
        }
    }

    /**
     * Decides whether an inventory location fits a strategy detail by zone group, home zone, sub
     * zone and item code. The zone group must match in every tier; an empty home zone or sub zone
     * on either side, and an empty item code on the location, act as wildcards, tried from most to
     * least specific. An exception, such as from a null field, gives false.
     */
    private boolean checkLocationMatchWithStrategy(
        final PickStrategyDetails psdDetails,
        final Inventory invLocDetails,
        final Item itemDet
    ) {
        try {
            String hzGroupCode = psdDetails.getHzGroupCode();
            String homeZoneCode = psdDetails.getHomeZoneCode();
            String homeZoneSubCode = psdDetails.getHomeZoneSubCode();
            String itemCode = itemDet.getItemCode();

            String locationItemCode = invLocDetails.getItemCode();
            String locationHomeZoneCode = invLocDetails.getHomeZoneCode();
            String locationHomeZoneSubCode = invLocDetails.getHomeZoneSubcode();

            boolean hzGroupCheck = hzGroupCode.equals(invLocDetails.getHzGroupCode());
            boolean homeZoneCodeCheck = homeZoneCode.equals(locationHomeZoneCode);
            boolean homeZoneSubCodeCheck = homeZoneSubCode.equals(locationHomeZoneSubCode);
            boolean itemCodeCheck = itemCode.equals(locationItemCode);
            // Sub zone matches when either side is empty.
            boolean subZoneEmptyCheck = locationHomeZoneSubCode.equals("") || homeZoneSubCode.equals("");
            boolean homeZoneEmptyCheck = locationHomeZoneCode.equals("") || homeZoneCode.equals("");
            // A location with no item code accepts any item.
            boolean itemEmptyOrMatchCheck = locationItemCode.equals("") || itemCodeCheck;

            boolean locationMatchWithStrategy = false;

            // Example: detail in zone group G with empty home zone and sub zone, location in G
            // with home zone Z1 and sub zone S2 holding the item; the first three tiers fail on
            // the home zone, the fourth passes because the detail's home zone and sub zone are
            // empty.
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
            Common.createErrorLog(e.toString(), "Check Inventory Location match with Strategy in Kit Pick Process");
        }

        return false;
    }

    /**
     * Allocates from locations flagged as fixed pick locations (Y), in the order returned, until
     * the balance reaches zero. Each granted amount is written as a pick trans row, and when the
     * insert fails the balance is restored so that quantity stays unallocated.
     */
    private void processFixedLocations(
        final Connection mysqlConn,
        final QtyCalc qtyCalcObj,
        final AgentTasks agTask,
        final Item itemDet,
        final PickStrategyDetails psdDetails,
        final ItemUOM itemUomObj
    ) {
        try {
            int tranId = agTask.getTranId();
            int tranDetId = agTask.getTranDetId();
            int pickId = agTask.getPickId();
            String warehouseCode = agTask.getWarehouseCode();
            String itemCode = itemDet.getItemCode();

            PickProcessSPResult invLocResultObj = getInventoryWithLocation(mysqlConn, "Y", agTask, psdDetails, itemDet);

            if (invLocResultObj != null) {
                ArrayList<Inventory> inventoryLocationArr = invLocResultObj.getInventory();
                int inventoryLocationCnt = inventoryLocationArr.size();

                for (int loc = 0; loc < inventoryLocationCnt; loc++) {
                    // Re-read each round because the previous location may have reduced it.
                    double itemPickQty = qtyCalcObj.getBalanceQty();

                    if (itemPickQty == 0) {
                        break;
                    }

                    Inventory invLocDetails = inventoryLocationArr.get(loc);
                    String locationItemCode = invLocDetails.getItemCode();
                    
                    // Locations holding other items are skipped here, so the empty-item wildcard
                    // in checkLocationMatchWithStrategy never applies in this loop.
                    if (!itemCode.equals(locationItemCode)) {
                        continue;
                    }

                    boolean locationMatchWithStrategy = checkLocationMatchWithStrategy(psdDetails, invLocDetails, itemDet);

                    if(locationMatchWithStrategy) {

                        String locationCode = invLocDetails.getLocationCode();
                        String isFixedLocation = invLocDetails.getIsFixedPickLocation();
                        
                        // The query already filtered by this flag; the row's own flag is checked
                        // again here.
                        if (isFixedLocation.equals("Y")) {
                            double availableQty = invLocDetails.getAvailableQty();
                            // Sets allowQty and the new balance in qtyCalcObj.
                            boolean locationFound = checkAvailInventoryAtLocation(qtyCalcObj, itemPickQty, availableQty);
    
                            if (locationFound) {
                                double allowQty = qtyCalcObj.getAllowQty();
    
                                // The previous pick trans id from qtyCalcObj is passed in; a
                                // returned id of 0 means the insert failed.
                                int pickTransId = insertPickTransDetails(mysqlConn, agTask, itemDet, psdDetails, invLocDetails, allowQty, qtyCalcObj.getPickTransId());
    
                                String logMsg;
    
                                if (pickTransId == 0) {
                                    // Restores the balance read before this location, undoing the
                                    // reduction made by checkAvailInventoryAtLocation.
                                    qtyCalcObj.setBalanceQty(itemPickQty);
                                    logMsg = String.format("(Set Fixed Inventory Location)(Error) - Unable to Insert Kit Pick Trans All to DB, Pick Id(%d), Trans Id(%d), Trans Det Id(%d)",
                                        pickId, tranId, tranDetId);
                                } else {
                                    // Carried forward so the next insert for this task receives
                                    // the latest id.
                                    qtyCalcObj.setPickTransId(pickTransId);
                                    logMsg = String.format("(Set Fixed Inventory Location) - Pick Inventory Location Code(%s) assigned for Pick Id(%d), Trans Id(%d), Trans Det Id(%d), Pick Trans Id(%d), Allowed Pick Qty(%s)",
                                        locationCode, pickId, tranId, tranDetId, pickTransId, allowQty);
                                }
    
                                Common.createLogs(warehouseCode, logMsg, "");
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Process Fixed Inventory Location in Kit Pick Process");
        }
    }

    /**
     * Same flow as processFixedLocations, but for locations flagged N, and reached only for the
     * balance left after fixed locations.
     */
    private void processNonFixedLocations(
        final Connection mysqlConn,
        final QtyCalc qtyCalcObj,
        final AgentTasks agTask,
        final Item itemDet,
        final PickStrategyDetails psdDetails,
        final ItemUOM itemUomObj
    ) {
        try {
            int tranId = agTask.getTranId();
            int tranDetId = agTask.getTranDetId();
            int pickId = agTask.getPickId();
            String warehouseCode = agTask.getWarehouseCode();
            String itemCode = itemDet.getItemCode();

            PickProcessSPResult invLocResultObj = getInventoryWithLocation(mysqlConn, "N", agTask, psdDetails, itemDet);

            if (invLocResultObj != null) {
                ArrayList<Inventory> inventoryLocationArr = invLocResultObj.getInventory();
                int inventoryLocationCnt = inventoryLocationArr.size();

                for (int loc = 0; loc < inventoryLocationCnt; loc++) {
                    double itemPickQty = qtyCalcObj.getBalanceQty();

                    if (itemPickQty == 0) {
                        break;
                    }

                    Inventory invLocDetails = inventoryLocationArr.get(loc);
                    String locationItemCode = invLocDetails.getItemCode();
                    
                    // Locations holding other items are skipped, as in processFixedLocations.
                    if (!itemCode.equals(locationItemCode)) {
                        continue;
                    }
                    
                    boolean locationMatchWithStrategy = checkLocationMatchWithStrategy(psdDetails, invLocDetails, itemDet);
                    
                    if(locationMatchWithStrategy) {
                        String locationCode = invLocDetails.getLocationCode();
                        String isFixedLocation = invLocDetails.getIsFixedPickLocation();
                        
                        if (isFixedLocation.equals("N")) {
                            double availableQty = invLocDetails.getAvailableQty();
                            boolean locationFound = checkAvailInventoryAtLocation(qtyCalcObj, itemPickQty, availableQty);
    
                            if (locationFound) {
                                double allowQty = qtyCalcObj.getAllowQty();
    
                                // Passes the latest pick trans id of this task, which may come
                                // from a fixed-location insert.
                                int pickTransId = insertPickTransDetails(mysqlConn, agTask, itemDet, psdDetails, invLocDetails, allowQty, qtyCalcObj.getPickTransId());
    
                                String logMsg;
    
                                if (pickTransId == 0) {
                                    // Restores the balance read before this location when the
                                    // insert fails.
                                    qtyCalcObj.setBalanceQty(itemPickQty);
                                    logMsg = String.format("(Non Fixed Inventory Location)(Error) - Unable to Insert Kit Pick Trans All to DB, Pick Id(%d), Trans Id(%d), Trans Det Id(%d)",
                                        pickId, tranId, tranDetId);
                                } else {
                                    qtyCalcObj.setPickTransId(pickTransId);
                                    logMsg = String.format("(Non Fixed Inventory Location) - Pick Inventory Location Code(%s) assigned for Pick Id(%d), Trans Id(%d), Trans Det Id(%d), Pick Trans Id(%d), Allowed Pick Qty(%s)",
                                        locationCode, pickId, tranId, tranDetId, pickTransId, allowQty);
                                }
    
                                Common.createLogs(warehouseCode, logMsg, "");
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Process Non Fixed Inventory Location in Kit Pick Process");
        }
    }

    /**
     * Splits the pick quantity against one location's stock. Example: need 12 with 5 available
     * gives allowance 5 and balance 7; need 4 with 10 available gives allowance 4 and balance 0.
     * An available quantity of 0 still returns true with allowance 0. False comes only from an
     * exception or when neither comparison holds, as with NaN.
     */
    private boolean checkAvailInventoryAtLocation(
        final QtyCalc qtyCalcObj,
        final double itemPickQty,
        final double availableQty
    ) {
        try {
            if (itemPickQty <= availableQty) {
                qtyCalcObj.setAllowQty(itemPickQty);
                qtyCalcObj.setBalanceQty(0);

                return true;
            } else if (itemPickQty > availableQty) {
                qtyCalcObj.setAllowQty(availableQty);
                qtyCalcObj.setBalanceQty(itemPickQty - availableQty);

                return true;
            }
        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Check available quantity at location for Kit Pick Process");
        }

        return false;
    }

    /**
     * Writes one pick trans row with status PickNew for the granted quantity at a location,
     * combining the task's ids, the item, the strategy detail's codes and units and the location's
     * inventory id. Returns the new pick trans id, or 0 when the result is null, carries id 0, or
     * an exception occurs.
     */
    private int insertPickTransDetails(
        final Connection mysqlConn,
        final AgentTasks agTask,
        final Item itemDet,
        final PickStrategyDetails psdDetails,
        final Inventory invLocDetails,
        final double pickQty,
        final int pickTransId
    ) {
        try {
            KitPickTransAllSP insertPickTransDetObj = new KitPickTransAllSP(mysqlConn);
            insertPickTransDetObj.setCompanyId(agTask.getCompanyId());
            insertPickTransDetObj.setWarehouseId(agTask.getWarehouseId());
            // The id from the previous allocation of this task, 0 for the first one, is sent along
            // with the new row.
            insertPickTransDetObj.setPickTransId(pickTransId);
            insertPickTransDetObj.setTranId(agTask.getTranId());
            insertPickTransDetObj.setTranDetId(agTask.getTranDetId());
            insertPickTransDetObj.setKitId(agTask.getKitId());
            insertPickTransDetObj.setKitDetailId(agTask.getKitDetailId());
            insertPickTransDetObj.setPickId(agTask.getPickId());
            insertPickTransDetObj.setPickStatus("PickNew");
            insertPickTransDetObj.setPickStrategyCode(psdDetails.getPickStrategyCode());
            insertPickTransDetObj.setDependentSeqNo(psdDetails.getDependentSeqNo());
            insertPickTransDetObj.setItemCode(itemDet.getItemCode());
            insertPickTransDetObj.setItemStatusId(psdDetails.getItemStatusId());
            // The BOM id comes from the item row, not from the kit details of the first pass.
            insertPickTransDetObj.setBomId(itemDet.getBomId());
            insertPickTransDetObj.setUomId(psdDetails.getUomId());
            insertPickTransDetObj.setPackUomId(psdDetails.getPackUomId());
            insertPickTransDetObj.setQty(pickQty);
            insertPickTransDetObj.setMheId(psdDetails.getMheId());
            insertPickTransDetObj.setLiId(invLocDetails.getLiId());
            
            PickTransAllSPResult insertResultObj = insertPickTransDetObj.insert();

            if (insertResultObj == null || insertResultObj.getPickTransId() == 0) {
                Common.createErrorLog("Unable to insert Kit Pick Trans All Details.", "Initiate Kit Pick Process");
            } else {
                return insertResultObj.getPickTransId();
            }
        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Pick Trans All Insert failed in Kit Pick Process");
        }

        return 0;
    }

    /**
     * Stores an error text against the transaction detail; an update that fails, returns null or
     * reports no success is only logged, never thrown.
     */
    private void updateErroMsgForTransaction(
        final Connection mysqlConn,
        final String warehouseCode,
        final int tranDetId,
        final String errorMsg
    ) {
        try {
            AgentKitPickTranDetailsSP pickTranSpObj = new AgentKitPickTranDetailsSP(mysqlConn);
            pickTranSpObj.setTranDetId(tranDetId);
            pickTranSpObj.setResult(errorMsg);

            AgentPickTranDetailsSPResult pickTranSPResultObj = pickTranSpObj.updateErrorMsg();

            if (pickTranSPResultObj == null || ! pickTranSPResultObj.isSuccess()) {
                Common.createLogs(warehouseCode,
                    "Initiate Kit Pick Process - Agent Kit Pick Tran Detail SP - Update error message failed", "");
            }
        } catch (Exception e) {
            Common.createErrorLog(e.toString(),
                "Initiate Kit Pick Process - Agent Kit Pick Tran Detail SP - Update error message");
        }
    }
}
