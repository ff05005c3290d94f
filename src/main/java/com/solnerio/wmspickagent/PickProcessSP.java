/*
 * Wraps the stored procedure SP_PICK_PROCESS and runs it in one of two modes for the pick agent. A
 * caller builds an instance around an open connection, fills the input fields through setters,
 * then calls getStrategy or getInventory. Each of these stamps the mode and the current time and
 * hands off to callSP. callSP binds every field as a named parameter, runs the call, checks the
 * returned status and maps the result sets into a PickProcessSPResult. A rejected status, an
 * SQLException or a NullPointerException is logged through Common and yields null.
 */
package com.solnerio.wmspickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

/**
 * The instance fields are the procedure's inputs and stay set between calls. Reusing one instance
 * for a second call resends whatever an earlier caller set, unless each value is set again.
 */
public class PickProcessSP {
    /**
     * Supplied by the caller and never closed here; callSP closes only the statements it opens, so
     * the caller keeps ownership of the connection.
     */
    private Connection mysqlConn = null;
    /**
     * String inputs start as empty strings, so none is bound as SQL NULL unless a setter passes
     * null. isFixedLocation starts as "N". createdOn's starting value is replaced by both public
     * entry points before the procedure runs.
     */
    private String mode = "", tranStatus = "", hzGroupCode = "",
            homeZoneCode = "", homeZoneSubCode = "", locationCode = "",
            pickFocus = "", isFixedLocation = "N", itemCode = "", result = "",
            createdOn = "2000-01-01";
    /**
     * Integer inputs start at 0 and are sent as 0 when the caller never sets them.
     */
    private int companyId = 0, warehouseId = 0, tranDetId = 0, tranId = 0, orderId = 0,
            orderDetailId = 0, pickId = 0, itemStatusId = 0, createdBy = 0;
    /**
     * Sent as _PENDING_QTY through setDouble, with 0.0 when unset.
     */
    private double pendingQty = 0.0;

    /**
     * Package-private and does no check. A null connection surfaces later as a
     * NullPointerException in prepareCall, which callSP logs and turns into a null result.
     */
    PickProcessSP(Connection mysqlConn) {
        this.mysqlConn = mysqlConn;
    }

    //SECTION - CALL SP

    public PickProcessSPResult getStrategy() {
        // callSP dispatches on this exact literal to choose the five-set mapping.
        setMode("GETSTRATEGY");
        // Refreshed on every call so _CREATED_ON carries the time of this call rather than a stale
        // or placeholder value.
        setCreatedOn(Common.getDateTime());
        return callSP();
    }

    public PickProcessSPResult getInventory() {
        // callSP dispatches on this exact literal to choose the single inventory-set mapping.
        setMode("GETINVTY");
        // Same per-call timestamp refresh as in getStrategy.
        setCreatedOn(Common.getDateTime());
        return callSP();
    }

    //SECTION - SP Caller

    private PickProcessSPResult callSP(){

        // Declared outside the try so the finally block can reach it. It is still null if
        // prepareCall throws.
        CallableStatement cs = null;
        try {

            // Read once into a local; it selects the mapping branch and tags the error log entry.
            String mode = this.getMode();
            // The 23 placeholders cover 20 inputs, 2 outputs and the mode. Every parameter is
            // bound by name, so the order of the set calls need not follow the placeholders. The
            // names must match the procedure's parameter names exactly as written, including
            // _RETSTAUS.
            cs = mysqlConn.prepareCall("{call SP_PICK_PROCESS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
            cs.setInt("_COMPANY_ID", this.getCompanyId());
            cs.setInt("_WAREHOUSE_ID", this.getWarehouseId());
            cs.setInt("_TRAN_DET_ID", this.getTranDetId());
            cs.setInt("_TRAN_ID", this.getTranId());
            cs.setInt("_ORDER_ID", this.getOrderId());
            cs.setInt("_ORDER_DETAIL_ID", this.getOrderDetailId());
            cs.setString("_TRAN_STATUS", this.getTranStatus());
            cs.setInt("_PICK_ID", this.getPickId());
            cs.setString("_ITEM_CODE", this.getItemCode());
            cs.setInt("_ITEM_STATUS_ID", this.getItemStatusId());
            cs.setDouble("_PENDING_QTY", this.getPendingQty());
            cs.setString("_HZ_GROUP_CODE", this.getHzGroupCode());
            cs.setString("_HOME_ZONE_CODE", this.getHomeZoneCode());
            cs.setString("_HOME_SUBZONE_CODE", this.getHomeZoneSubCode());
            cs.setString("_LOCATION_CODE", this.getLocationCode());
            cs.setString("_PICK_FOCUS", this.getPickFocus());
            cs.setString("_IS_FIXED_LOCATION", this.getIsFixedLocation());
            cs.setString("_RESULT", this.getResult());
            cs.setInt("_CREATED_BY", this.getCreatedBy());
            cs.setString("_CREATED_ON", this.getCreatedOn());
            // Output parameters are registered before execute. The TINYINT status is read back
            // with getInt and the message as a string.
            cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
            cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);
            cs.setString("_MODE", mode);

            // True when the first result is a ResultSet; that first set is what both branches read
            // through getResultSet.
            boolean hadResults = cs.execute();
            int retStatusOut = cs.getInt("_RETSTAUS");
            String retMessageOut = cs.getString("_RETMESSAGE");
            // Only statuses 0 and -1 count as success.
            ArrayList<Integer> allowedRetStatus = new ArrayList<>(2);
            allowedRetStatus.add(0);
            allowedRetStatus.add(-1);

            // Rejects the call when the status is outside {0, -1} or when no result set came back,
            // even with status 0. Example: status 1 makes indexOf return -1, so the procedure's
            // message is logged as "Pick Process SP - GETSTRATEGY" and null is returned. Status -1
            // with a result set passes and is mapped exactly like 0.
            if (allowedRetStatus.indexOf(retStatusOut) == -1 || !hadResults) {
                Common.createErrorLog(retMessageOut, "Pick Process SP - " + mode);
                return null;
            }

            if (!hadResults) {
                return null;
            }

            // Expects the result sets in a fixed order: items, item UOMs, strategies, strategy
            // details, then order details. A column label the procedure no longer returns throws
            // SQLException. That is logged and the whole call yields null, not just one missing
            // field.
            if (mode == "GETSTRATEGY") {

                PickProcessSPResult pickProcessSPResultObj = new PickProcessSPResult();
                ResultSet rsItem = cs.getResultSet();    //0
                ArrayList<Item> allItem = new ArrayList<>();

                // When the set is null, setItem is skipped and that property keeps whatever
                // default PickProcessSPResult gives it. The later sections follow the same
                // pattern.
                if (rsItem != null) {
                    while (rsItem.next()) {
                        Item item = new Item();
                        item.setItemCode(rsItem.getString("ITEM_CODE"));
                        item.setItemCategoryId(rsItem.getInt("ITEM_CATEGORY_ID"));
                        item.setItemGroupId(rsItem.getInt("ITEM_GROUP_ID"));
                        item.setItemSubGroupId(rsItem.getInt("ITEM_SUBGROUP_ID"));
                        item.setItemStatusId(rsItem.getInt("ITEM_STATUS"));
                        item.setItemLength(rsItem.getDouble("ITEM_LENGTH"));
                        item.setItemWidth(rsItem.getDouble("ITEM_WIDTH"));
                        item.setItemHeight(rsItem.getDouble("ITEM_HEIGHT"));
                        item.setItemVolume(rsItem.getDouble("ITEM_VOLUME"));
                        item.setItemWeight(rsItem.getDouble("ITEM_WEIGHT"));
                        item.setBaseUomId(rsItem.getInt("BASE_UOM_ID"));
                        item.setItemClass(rsItem.getString("ITEM_CLASS"));
                        item.setMovementType(rsItem.getString("MOVEMENT_TYPE"));
                        item.setIsInventory(rsItem.getString("IS_INVENTORY"));
                        item.setIsConsume(rsItem.getString("IS_CONSUME"));
                        item.setIsFragile(rsItem.getString("IS_FRAGILE"));
                        item.setIsKit(rsItem.getString("IS_KIT"));
                        item.setKitType(rsItem.getString("KIT_TYPE"));
                        item.setEnableDekit(rsItem.getString("ENABLE_DEKIT"));
                        item.setMinQty(rsItem.getDouble("MIN_QTY"));
                        item.setMaxQty(rsItem.getDouble("MAX_QTY"));
                        item.setRoq(rsItem.getDouble("ROQ"));
                        item.setMoq(rsItem.getDouble("MOQ"));
                        item.setMrp(rsItem.getDouble("MRP"));
                        item.setUnitPrice(rsItem.getDouble("UNIT_PRICE"));
                        item.setRetailPrice(rsItem.getDouble("RETAIL_PRICE"));
                        item.setPalletTi(rsItem.getInt("PALLET_TI"));
                        item.setPalletHi(rsItem.getInt("PALLET_HI"));
                        item.setBomId(rsItem.getInt("BOM_ID"));
                        item.setItemBrand(rsItem.getString("ITEM_BRAND"));
                        item.setItemSubBrand(rsItem.getString("ITEM_SUBBRAND"));
                        item.setSeason(rsItem.getString("SEASON"));
                        item.setColourCode(rsItem.getString("COLOUR_CODE"));
                        item.setItemSize(rsItem.getString("ITEM_SIZE"));
                        item.setIsHazardous(rsItem.getString("IS_HAZARDOUS"));
                        item.setHazardousClass(rsItem.getString("HAZARDOUS_CLASS"));
                        item.setHazardousMessage(rsItem.getString("HAZARDOUS_MESSAGE"));
                        item.setPackingRequired(rsItem.getString("PACKING_REQUIRED"));
                        item.setPackingMaterial(rsItem.getString("PACKING_MATERIAL"));
                        item.setPreventPick(rsItem.getString("PREVENT_PICK"));
                        item.setEnableShelfLife(rsItem.getString("ENABLE_SHELF_LIFE"));
                        item.setProductLife(rsItem.getInt("PRODUCT_LIFE"));
                        item.setQcCheckRequired(rsItem.getString("QC_CHECK_REQUIRED"));
                        item.setQcGroup(rsItem.getString("QC_GROUP"));
                        item.setConveyable(rsItem.getString("CONVEYABLE"));
                        item.setSortable(rsItem.getString("SORTABLE"));
                        item.setReceiveTypeUomId(rsItem.getInt("RECEIVE_TYPE_UOM_ID"));
                        // The column label must match the procedure's spelling, ACCEPT_TOLLERANCE,
                        // or the row read throws.
                        item.setAcceptTolerance(rsItem.getDouble("ACCEPT_TOLLERANCE"));
                        item.setAllowVendorSwap(rsItem.getString("ALLOW_VENDOR_SWAP"));
                        item.setTemperatureControl(rsItem.getString("TEMPERATURE_CONTROL"));
                        item.setTemperatureMin(rsItem.getDouble("TEMPERATURE_MIN"));
                        item.setTemperatureMax(rsItem.getDouble("TEMPERATURE_MAX"));
                        allItem.add(item);
                    }
                    pickProcessSPResultObj.setItem(allItem);
                }

                // Each getMoreResults call moves one position forward and, by JDBC default, closes
                // the previous ResultSet. Once no results remain, every later call also returns
                // false, so all remaining sections are skipped.
                if (cs.getMoreResults()) {

                    ResultSet rsItemUOM = cs.getResultSet();  // 1
                    ArrayList<ItemUOM> allItemUOM = new ArrayList<>();

                    if (rsItemUOM != null) {
                        while (rsItemUOM.next()) {
                            ItemUOM itemUOM = new ItemUOM();
                            itemUOM.setItemCode(rsItemUOM.getString("ITEM_CODE"));
                            itemUOM.setUomId(rsItemUOM.getInt("UOM_ID"));
                            itemUOM.setConvertionFactor(rsItemUOM.getInt("CONVERTION_FACTOR"));
                            itemUOM.setIsPacking(rsItemUOM.getString("IS_PACKING"));
                            itemUOM.setStdLength(rsItemUOM.getDouble("STD_LENGTH"));
                            itemUOM.setStdWidth(rsItemUOM.getDouble("STD_WIDTH"));
                            itemUOM.setStdHeight(rsItemUOM.getDouble("STD_HEIGHT"));
                            itemUOM.setStdWeight(rsItemUOM.getDouble("STD_WEIGHT"));
                            itemUOM.setStdVolume(rsItemUOM.getDouble("STD_VOLUME"));
                            itemUOM.setStdQty(rsItemUOM.getDouble("STD_QTY"));
                            allItemUOM.add(itemUOM);
                        }
                        pickProcessSPResultObj.setItemUOM(allItemUOM);
                    }
                }

                // Declared outside the if so the detail section below can search it even when the
                // strategy set is absent. In that case the list is empty and every detail row is
                // discarded.
                ArrayList<PickStrategy> allPickStrategy = new ArrayList<>();
                if (cs.getMoreResults()) {

                    ResultSet rsPickStrategy = cs.getResultSet(); //2
                    if (rsPickStrategy != null) {
                        while (rsPickStrategy.next()) {
                            PickStrategy pickStrategy = new PickStrategy();
                            pickStrategy.setPickStrategyCode(rsPickStrategy.getString("PICK_STRATEGY_CODE"));
                            // Each strategy row carries only a code and a warehouse; its detail
                            // rows are attached from the next result set.
                            pickStrategy.setWarehouseId(rsPickStrategy.getInt("WAREHOUSE_ID"));
                            allPickStrategy.add(pickStrategy);
                        }
                        pickProcessSPResultObj.setPickStrategy(allPickStrategy);
                    }
                }

                if (cs.getMoreResults()) {

                    ResultSet rsPickStategyDet = cs.getResultSet(); //3
                    if(rsPickStategyDet != null){
                        // The size is taken once; the detail loop never adds to the strategy list.
                        int pickStrategyCount = allPickStrategy.size();
                        while (rsPickStategyDet.next()) {
                            PickStrategyDetails pickStrategyDet = new PickStrategyDetails();
                            pickStrategyDet.setPickStrategyCode(rsPickStategyDet.getString("PICK_STRATEGY_CODE"));
                            pickStrategyDet.setSeqNo(rsPickStategyDet.getInt("SEQ_NO"));
                            pickStrategyDet.setPickMethodCode(rsPickStategyDet.getString("PICK_METHOD_CODE"));
                            pickStrategyDet.setHzGroupCode(rsPickStategyDet.getString("HZ_GROUP_CODE"));
                            pickStrategyDet.setHomeZoneCode(rsPickStategyDet.getString("HOME_ZONE_CODE"));
                            pickStrategyDet.setHomeZoneSubCode(rsPickStategyDet.getString("HOME_SUBZONE_CODE"));
                            pickStrategyDet.setLocationCode(rsPickStategyDet.getString("LOCATION_CODE"));
                            pickStrategyDet.setDropArea(rsPickStategyDet.getString("DROP_AREA"));
                            pickStrategyDet.setDependentSeqNo(rsPickStategyDet.getInt("DEPENDENT_SEQ_NO"));
                            pickStrategyDet.setItemCategoryId(rsPickStategyDet.getInt("ITEM_CATEGORY_ID"));
                            pickStrategyDet.setItemGroupId(rsPickStategyDet.getInt("ITEM_GROUP_ID"));
                            pickStrategyDet.setItemSubGroupId(rsPickStategyDet.getInt("ITEM_SUBGROUP_ID"));
                            pickStrategyDet.setItemCode(rsPickStategyDet.getString("ITEM_CODE"));
                            pickStrategyDet.setUomId(rsPickStategyDet.getInt("UOM_ID"));
                            pickStrategyDet.setPackUomId(rsPickStategyDet.getInt("PACK_UOM_ID"));
                            pickStrategyDet.setInnerPackUomId(rsPickStategyDet.getInt("INNER_PACK_UOM_ID"));
                            pickStrategyDet.setItemStatusId(rsPickStategyDet.getInt("ITEM_STATUS_ID"));
                            pickStrategyDet.setPickFocus(rsPickStategyDet.getString("PICK_FOCUS"));
                            pickStrategyDet.setItemClass(rsPickStategyDet.getString("ITEM_CLASS"));
                            pickStrategyDet.setMovementType(rsPickStategyDet.getString("MOVEMENT_TYPE"));
                            pickStrategyDet.setHazardousClass(rsPickStategyDet.getString("HAZARDOUS_CLASS"));
                            pickStrategyDet.setTemperatureMin(rsPickStategyDet.getDouble("TEMPERATURE_MIN"));
                            pickStrategyDet.setTemperatureMax(rsPickStategyDet.getDouble("TEMPERATURE_MAX"));
                            pickStrategyDet.setBrandCode(rsPickStategyDet.getString("BRAND_CODE"));
                            pickStrategyDet.setSubBrandCode(rsPickStategyDet.getString("SUBBRAND_CODE"));
                            pickStrategyDet.setColorCode(rsPickStategyDet.getString("COLOR_CODE"));
                            pickStrategyDet.setItemSize(rsPickStategyDet.getString("ITEM_SIZE"));
                            pickStrategyDet.setAllowMixUom(rsPickStategyDet.getString("ALLOW_MIX_UOM"));
                            pickStrategyDet.setAllowSplit(rsPickStategyDet.getString("ALLOW_SPLIT"));
                            pickStrategyDet.setBatchCheck(rsPickStategyDet.getString("BATCH_CHECK"));
                            pickStrategyDet.setMixMrp(rsPickStategyDet.getString("MIX_MRP"));
                            pickStrategyDet.setMheTypeId(rsPickStategyDet.getInt("MHE_TYPE_ID"));
                            pickStrategyDet.setMheId(rsPickStategyDet.getInt("MHE_ID"));
                            pickStrategyDet.setContainerId(rsPickStategyDet.getInt("CONTAINER_ID"));
                            pickStrategyDet.setPickerTypeLovId(rsPickStategyDet.getInt("PICKER_TYPE_LOV_ID"));

                            // Linear search that attaches the detail row to the first strategy
                            // with an equal code, so the cost is detail rows times strategies.
                            // Example: with strategies A and B and a detail row coded B, p=0
                            // fails, p=1 pushes and breaks. A row whose code matches no strategy
                            // is silently dropped.
                            for (int p = 0; p < pickStrategyCount; p++) {
                                if (pickStrategyDet.getPickStrategyCode().equals(allPickStrategy.get(p).getPickStrategyCode())) {
                                    allPickStrategy.get(p).pushPickStrategyDetails(pickStrategyDet);
                                    break;
                                }
                            }

                        }
                    }

                }

                // Fifth set: order lines for the pick, mapped one OrderDetails per row.
                if (cs.getMoreResults()) {

                    ResultSet rsOrderDetails = cs.getResultSet(); //4
                    ArrayList<OrderDetails> allOrderDetails = new ArrayList<>();

                    if (rsOrderDetails != null) {
                        while (rsOrderDetails.next()) {
                            OrderDetails od = new OrderDetails();
                            od.setOrderCode(rsOrderDetails.getString("ORDER_CODE"));
                            od.setOrderReference(rsOrderDetails.getString("ORDER_REFERENCE"));
                            od.setOrderDate(rsOrderDetails.getString("ORDER_DATE"));
                            od.setOrderType(rsOrderDetails.getString("ORDER_TYPE"));
                            od.setInvoiceNo(rsOrderDetails.getString("INVOICE_NO"));
                            od.setOrderDetailId(rsOrderDetails.getInt("ORDER_DETAIL_ID"));
                            od.setOrderId(rsOrderDetails.getInt("ORDER_ID"));
                            od.setSeqNo(rsOrderDetails.getInt("SEQ_NO"));
                            od.setItemCode(rsOrderDetails.getString("ITEM_CODE"));
                            od.setUomId(rsOrderDetails.getInt("UOM_ID"));
                            od.setPackUomId(rsOrderDetails.getInt("PACK_UOM_ID"));
                            od.setInnerPackUomId(rsOrderDetails.getInt("INNER_PACK_UOM_ID"));
                            od.setItemStatusId(rsOrderDetails.getInt("ITEM_STATUS_ID"));
                            od.setQty(rsOrderDetails.getDouble("QTY"));
                            od.setOrderItemRef(rsOrderDetails.getString("ORDER_ITEM_REF"));
                            od.setOrderStatus(rsOrderDetails.getString("ORDER_STATUS"));
                            od.setBomId(rsOrderDetails.getInt("BOM_ID"));
                            // Pending quantity comes from the row as returned, next to the ordered
                            // QTY; no arithmetic between them happens here.
                            od.setPendingQty(rsOrderDetails.getDouble("PENDING_QTY"));
                            od.setBatchNo(rsOrderDetails.getString("BATCH_NO"));
                            od.setSerialNo(rsOrderDetails.getString("SERIAL_NO"));
                            od.setLotNo(rsOrderDetails.getString("LOT_NO"));
                            od.setLpnNo(rsOrderDetails.getString("LPN_NO"));
                            od.setItemCost(rsOrderDetails.getDouble("ITEM_COST"));
                            od.setItemMrp(rsOrderDetails.getDouble("ITEM_MRP"));
                            // Reads the COLOUR_CODE column into the colorCode property.
                            od.setColorCode(rsOrderDetails.getString("COLOUR_CODE"));
                            od.setItemSize(rsOrderDetails.getString("ITEM_SIZE"));
                            allOrderDetails.add(od);
                        }
                        pickProcessSPResultObj.setOrderDetails(allOrderDetails);
                    }
                }

                // Closing the statement also closes its open ResultSet, so the returned object
                // holds only the values already copied out.
                cs.close();
                return pickProcessSPResultObj;
            }

            else if (mode == "GETINVTY") {

                // Inventory mode reads only the first result set; any further sets the procedure
                // returns are not read.
                PickProcessSPResult pickProcessSPResultObj = new PickProcessSPResult();
                ResultSet rsInventory = cs.getResultSet();
                ArrayList<Inventory> allInventory = new ArrayList<>();

                if (rsInventory != null) {
                    while (rsInventory.next()) {
                        Inventory invObj = new Inventory();

                        invObj.setWarehouseId(rsInventory.getInt("WAREHOUSE_ID"));
                        invObj.setCompanyId(rsInventory.getInt("COMPANY_ID"));
                        invObj.setLiId(rsInventory.getInt("LI_ID"));
                        invObj.setLocationCode(rsInventory.getString("LOCATION_CODE"));
                        invObj.setLocationTypeId(rsInventory.getInt("LOCATION_TYPE_ID"));
                        invObj.setHzGroupCode(rsInventory.getString("HZ_GROUP_CODE"));
                        invObj.setHomeZoneCode(rsInventory.getString("HOME_ZONE_CODE"));
                        // Reads the HOME_SUBZONE_CODE column into homeZoneSubcode.
                        invObj.setHomeZoneSubcode(rsInventory.getString("HOME_SUBZONE_CODE"));
                        invObj.setPickSeqNo(rsInventory.getInt("PICK_SEQ_NO"));
                        invObj.setAisleType(rsInventory.getString("AISLE_TYPE"));
                        invObj.setIsBay(rsInventory.getString("IS_BAY"));
                        invObj.setBayRow(rsInventory.getString("BAY_ROW"));
                        invObj.setBayColumn(rsInventory.getString("BAY_COLUMN"));
                        invObj.setBayLevel(rsInventory.getString("BAY_LEVEL"));
                        invObj.setWorkGroup(rsInventory.getString("WORK_GROUP"));
                        invObj.setWorkArea(rsInventory.getString("WORK_AREA"));
                        invObj.setPalletPositionCount(rsInventory.getInt("PALLET_POSITION_COUNT"));
                        // Copied as the string the procedure returns, not converted to a boolean.
                        invObj.setIsFixedPickLocation(rsInventory.getString("IS_FIXED_PICK_LOCATION"));
                        invObj.setItemCode(rsInventory.getString("ITEM_CODE"));
                        // Receipt, manufacturing and expiry dates stay strings, so any ordering or
                        // comparison is up to the caller.
                        invObj.setReceiptDate(rsInventory.getString("RECEIPT_DATE"));
                        invObj.setMfgDate(rsInventory.getString("MFG_DATE"));
                        invObj.setExpDate(rsInventory.getString("EXP_DATE"));
                        invObj.setUomId(rsInventory.getInt("UOM_ID"));
                        invObj.setPackUomId(rsInventory.getInt("PACK_UOM_ID"));
                        // The four quantities are copied independently. Available quantity is not
                        // recomputed from on-hand, reserved or on-hold here.
                        invObj.setOnHandQty(rsInventory.getDouble("ONHAND_QTY"));
                        invObj.setReservedQty(rsInventory.getDouble("RESERVED_QTY"));
                        invObj.setAvailableQty(rsInventory.getDouble("AVAILABLE_QTY"));
                        invObj.setOnHoldQty(rsInventory.getDouble("ONHOLD_QTY"));
                        invObj.setItemStatusId(rsInventory.getInt("ITEM_STATUS_ID"));
                        invObj.setBaseUomId(rsInventory.getInt("BASE_UOM_ID"));
                        invObj.setItemMrp(rsInventory.getDouble("ITEM_MRP"));
                        invObj.setItemCost(rsInventory.getDouble("ITEM_COST"));
                        invObj.setBoxCode(rsInventory.getString("BOX_CODE"));
                        invObj.setPalletNo(rsInventory.getString("PALLET_NO"));
                        invObj.setBatchNo(rsInventory.getString("BATCH_NO"));
                        invObj.setSerialNo(rsInventory.getString("SERIAL_NO"));
                        invObj.setLotNo(rsInventory.getString("LOT_NO"));
                        invObj.setLpnNo(rsInventory.getString("LPN_NO"));
                        invObj.setInvoiceNo(rsInventory.getString("INVOICE_NO"));
                        invObj.setGrnDetailsId(rsInventory.getInt("GRN_DETAILS_ID"));
                        invObj.setGrnConfirmationId(rsInventory.getInt("GRN_CONFIRMATION_ID"));
                        allInventory.add(invObj);
                    }
                    // Set even when the query returned no rows, giving an empty list; it is
                    // skipped only when the ResultSet itself is null.
                    pickProcessSPResultObj.setInventory(allInventory);
                }
                cs.close();
                return pickProcessSPResultObj;
            }

            else return null;
        }catch (SQLException e){
            // Logged under a generic tag without the mode, unlike the status check, which appends
            // it.
            Common.createErrorLog(e.toString(), "Pick Process SP");
            return null;
        }catch(NullPointerException e){
            // Covers null dereferences during the call, such as a null connection, which are
            // logged the same way as SQL errors.
            Common.createErrorLog(e.toString(), "Pick Process SP");
            return null;
        } finally {
            // Runs on every path, including the early null returns after a rejected status.
            MySQL.closeStatement(cs);
        }
    }

    //SECTION - getter & setter

    public String getMode() {
        return mode;
    }

    /**
     * Both public entry points overwrite mode before calling the procedure, so a value set here
     * does not decide which mapping runs.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTranStatus() {
        return tranStatus;
    }

    public void setTranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
    }

    public String getHzGroupCode() {
        return hzGroupCode;
    }

    public void setHzGroupCode(String hzGroupCode) {
        this.hzGroupCode = hzGroupCode;
    }

    public String getHomeZoneCode() {
        return homeZoneCode;
    }

    public void setHomeZoneCode(String homeZoneCode) {
        this.homeZoneCode = homeZoneCode;
    }

    public String getHomeZoneSubCode() {
        return homeZoneSubCode;
    }

    public void setHomeZoneSubCode(String homeZoneSubCode) {
        this.homeZoneSubCode = homeZoneSubCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getPickFocus() {
        return pickFocus;
    }

    public void setPickFocus(String pickFocus) {
        this.pickFocus = pickFocus;
    }

    public String getIsFixedLocation() {
        return isFixedLocation;
    }

    public void setIsFixedLocation(String isFixedLocation) {
        // Overrides the "N" default sent as _IS_FIXED_LOCATION.
        this.isFixedLocation = isFixedLocation;
    }

    public String getResult() {
        return result;
    }

    /**
     * Sent to the procedure as the _RESULT input; the procedure's answer is not written back into
     * this field.
     */
    public void setResult(String result) {
        this.result = result;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * Both getStrategy and getInventory overwrite this with the current time, so a value set here
     * is never sent.
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getCompanyId() {
        return companyId;
    }

    /**
     * Sent as _COMPANY_ID; it stays at 0 unless set before the call.
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    /**
     * Sent as _WAREHOUSE_ID; strategy and inventory rows returned by the procedure carry their own
     * warehouse values.
     */
    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getTranDetId() {
        return tranDetId;
    }

    public void setTranDetId(int tranDetId) {
        this.tranDetId = tranDetId;
    }

    public int getTranId() {
        return tranId;
    }

    public void setTranId(int tranId) {
        this.tranId = tranId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public int getPickId() {
        return pickId;
    }

    public void setPickId(int pickId) {
        this.pickId = pickId;
    }

    public int getItemStatusId() {
        return itemStatusId;
    }

    public void setItemStatusId(int itemStatusId) {
        this.itemStatusId = itemStatusId;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        // Sent as _CREATED_BY together with the timestamp stamped by the entry point.
        this.createdBy = createdBy;
    }

    public double getPendingQty() {
        return pendingQty;
    }

    public void setPendingQty(double pendingQty) {
        // Bound as a double, so fractional pending quantities pass through unchanged.
        this.pendingQty = pendingQty;
    }
}
