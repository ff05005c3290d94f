/*
 * Wraps the stored procedure SP_PUT_PROCESS, which serves two put-away lookups over a JDBC
 * connection supplied by the caller. Callers fill the input fields through the setters, then call
 * getStrategy or getLocation. Each of these stamps the mode and a fresh creation time, then runs
 * callSP, which binds every field as a named parameter, executes the call and checks the returned
 * status. In strategy mode the result sets are read in a fixed order into items, unit-of-measure
 * rows, put strategies with their detail rows, and GRN details. In location mode a single result
 * set becomes location rows. A rejected status, a missing first result set or a caught error is
 * logged and yields null instead of an exception.
 */
package com.solnerio.wmsputagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Holds the procedure's inputs as mutable fields, so an instance carries whatever was last set
 * into every later call.
 */
public class PutProcessSP {
	/**
	 * Only code in this package can construct it. The connection is stored as given and is never
	 * closed here, so the caller owns it and must keep it open across calls.
	 */
	PutProcessSP(Connection mysqlConn) {
		this.mysqlConn = mysqlConn;
	}

	/**
	 * The mode must be stored before callSP runs, because callSP reads it to decide which result
	 * sets to parse. Returns null on any failure.
	 */
	public PutProcessSPResult getStrategy() {
		setMode("GETSTRATEGY");
		setCreatedOn(Common.getDateTime());
		return callSP();
	}

	/**
	 * Follows the same flow as getStrategy, but the procedure answers with one result set of
	 * locations. Returns null when the call fails or is rejected.
	 */
	public PutProcessSPResult getLocation() {
		setMode("GETLOCATION");
		setCreatedOn(Common.getDateTime());
		return callSP();
	}

	private PutProcessSPResult callSP() {
		CallableStatement cs = null;
		try {
			String mode = getMode();

			// The twenty-two placeholders match the nineteen inputs, the two output parameters and
			// the mode bound below. A change to the procedure's signature needs this string and
			// the bindings kept in step.
			cs = mysqlConn.prepareCall("{call SP_PUT_PROCESS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			cs.setInt("_COMPANY_ID", getCompanyId());
			cs.setInt("_WAREHOUSE_ID", getWarehouseId());
			cs.setInt("_TRAN_DET_ID", getTranDetId());
			cs.setInt("_TRAN_ID", getTranId());
			cs.setInt("_GRN_NUMBER", getGrnNumber());
			cs.setInt("_GRN_DETAILS_ID", getGrnDetailsId());
			cs.setInt("_GRN_CONFIRMATION_ID", getGrnConfirmationId());
			cs.setString("_TRAN_STATUS", getTranStatus());
			cs.setInt("_PUT_ID", getPutId());
			cs.setDouble("_PENDING_QTY", getPendingQty());
			cs.setString("_HZ_GROUP_CODE", getHzGroupCode());
			cs.setString("_HOME_ZONE_CODE", getHomeZoneCode());
			cs.setString("_HOME_ZONE_SUBCODE", getHomeZoneSubCode());
			cs.setString("_LOCATION_CODE", getLocationCode());
			cs.setString("_PUT_FOCUS", getPutFocus());
			cs.setString("_IS_FIXED_LOCATION", getIsFixedLocation());
			cs.setString("_RESULT", getResult());
			cs.setInt("_CREATED_BY", getCreatedBy());
			cs.setString("_CREATED_ON", getCreatedOn());
			// The output parameters are read back by name, so these names, including _RETSTAUS,
			// must match the procedure's declaration exactly.
			cs.registerOutParameter("_RETSTAUS", java.sql.Types.TINYINT);
			cs.registerOutParameter("_RETMESSAGE", java.sql.Types.VARCHAR);
			cs.setString("_MODE", mode);

			// execute returns true only when the first result is a result set. The status and
			// message outputs are read right after it.
			boolean hadResults = cs.execute();
			int retStatusOut = cs.getInt("_RETSTAUS");
			String retMessageOut = cs.getString("_RETMESSAGE");
			// Status 0 and -1 are accepted as success
			final ArrayList<Integer> allowedRetStatus = new ArrayList<>(2);
			allowedRetStatus.add(0);
			allowedRetStatus.add(-1);
			// The call is rejected when the status is outside that pair or no result set came
			// first. For example, status 1 with rows is rejected, and so is status 0 with only an
			// update count. In either case the procedure's message is logged under the mode and
			// null is returned.
			if (allowedRetStatus.indexOf(retStatusOut) == -1 || !hadResults) {
				Common.createErrorLog(retMessageOut, "Put Process SP - " + mode);
				return null;
			}
			if (!hadResults)
				return null;
			// Chooses the parsing branch from the mode stored by getStrategy or getLocation. Any
			// other mode skips both branches and reaches the null return below.
			if (mode == "GETSTRATEGY") {
				PutProcessSPResult putProcessSPResultObj = new PutProcessSPResult();
				ResultSet rs;
				int k;
				// Item Details
				rs = cs.getResultSet();
				ArrayList<Item> allItem = new ArrayList<Item>();
				// The first result set holds the item rows. When it is null, setItem is skipped
				// entirely rather than given an empty list.
				if (rs != null) {
					while (rs.next()) {
						Item item = new Item();
						item.setItemCode(rs.getString("ITEM_CODE"));
						item.setItemCategoryId(rs.getInt("ITEM_CATEGORY_ID"));
						item.setItemGroupId(rs.getInt("ITEM_GROUP_ID"));
						item.setItemSubGroupId(rs.getInt("ITEM_SUBGROUP_ID"));
						item.setItemStatusId(rs.getInt("ITEM_STATUS"));
						item.setItemLength(rs.getDouble("ITEM_LENGTH"));
						item.setItemWidth(rs.getDouble("ITEM_WIDTH"));
						item.setItemHeight(rs.getDouble("ITEM_HEIGHT"));
						item.setItemVolume(rs.getDouble("ITEM_VOLUME"));
						item.setItemWeight(rs.getDouble("ITEM_WEIGHT"));
						item.setBaseUomId(rs.getInt("BASE_UOM_ID"));
						item.setItemClass(rs.getString("ITEM_CLASS"));
						item.setMovementType(rs.getString("MOVEMENT_TYPE"));
						item.setIsInventory(rs.getString("IS_INVENTORY"));
						item.setIsConsume(rs.getString("IS_CONSUME"));
						item.setIsFragile(rs.getString("IS_FRAGILE"));
						item.setIsKit(rs.getString("IS_KIT"));
						item.setKitType(rs.getString("KIT_TYPE"));
						item.setEnableDekit(rs.getString("ENABLE_DEKIT"));
						item.setMinQty(rs.getDouble("MIN_QTY"));
						item.setMaxQty(rs.getDouble("MAX_QTY"));
						item.setRoq(rs.getDouble("ROQ"));
						item.setMoq(rs.getDouble("MOQ"));
						item.setMrp(rs.getDouble("MRP"));
						item.setUnitPrice(rs.getDouble("UNIT_PRICE"));
						item.setRetailPrice(rs.getDouble("RETAIL_PRICE"));
						item.setPalletTi(rs.getInt("PALLET_TI"));
						item.setPalletHi(rs.getInt("PALLET_HI"));
						item.setBomId(rs.getInt("BOM_ID"));
						item.setItemBrand(rs.getString("ITEM_BRAND"));
						item.setItemSubBrand(rs.getString("ITEM_SUBBRAND"));
						item.setSeason(rs.getString("SEASON"));
						item.setColourCode(rs.getString("COLOUR_CODE"));
						item.setItemSize(rs.getString("ITEM_SIZE"));
						item.setIsHazardous(rs.getString("IS_HAZARDOUS"));
						item.setHazardousClass(rs.getString("HAZARDOUS_CLASS"));
						item.setHazardousMessage(rs.getString("HAZARDOUS_MESSAGE"));
						item.setPackingRequired(rs.getString("PACKING_REQUIRED"));
						item.setPackingMaterial(rs.getString("PACKING_MATERIAL"));
						item.setPreventPick(rs.getString("PREVENT_PICK"));
						item.setEnableShelfLife(rs.getString("ENABLE_SHELF_LIFE"));
						item.setProductLife(rs.getInt("PRODUCT_LIFE"));
						item.setQcCheckRequired(rs.getString("QC_CHECK_REQUIRED"));
						item.setQcGroup(rs.getString("QC_GROUP"));
						item.setConveyable(rs.getString("CONVEYABLE"));
						item.setSortable(rs.getString("SORTABLE"));
						item.setReceiveTypeUomId(rs.getInt("RECEIVE_TYPE_UOM_ID"));
						item.setAcceptTolerance(rs.getDouble("ACCEPT_TOLLERANCE"));
						item.setAllowVendorSwap(rs.getString("ALLOW_VENDOR_SWAP"));
						item.setTemperatureControl(rs.getString("TEMPERATURE_CONTROL"));
						item.setTemperatureMin(rs.getDouble("TEMPERATURE_MIN"));
						item.setTemperatureMax(rs.getDouble("TEMPERATURE_MAX"));
						allItem.add(item);
					}
					putProcessSPResultObj.setItem(allItem);
				}
				// Item UOM
				if (cs.getMoreResults()) {
					// getMoreResults moves to the next result and, by JDBC default, closes the
					// previous result set, so each set is fully read before advancing. Every
					// section assumes the procedure returns its sets in exactly this order: item,
					// UOM, strategy, strategy detail, GRN. A false return skips that section's
					// parsing.
					rs = cs.getResultSet();
					ArrayList<ItemUOM> allItemUOM = new ArrayList<ItemUOM>();
					if (rs != null) {
						while (rs.next()) {
							ItemUOM itemUOM = new ItemUOM();
							itemUOM.setItemCode(rs.getString("ITEM_CODE"));
							itemUOM.setUomId(rs.getInt("UOM_ID"));
							itemUOM.setConvertionFactor(rs.getInt("CONVERTION_FACTOR"));
							itemUOM.setIsPacking(rs.getString("IS_PACKING"));
							itemUOM.setStdLength(rs.getDouble("STD_LENGTH"));
							itemUOM.setStdWidth(rs.getDouble("STD_WIDTH"));
							itemUOM.setStdHeight(rs.getDouble("STD_HEIGHT"));
							itemUOM.setStdWeight(rs.getDouble("STD_WEIGHT"));
							itemUOM.setStdVolume(rs.getDouble("STD_VOLUME"));
							itemUOM.setStdQty(rs.getDouble("STD_QTY"));
							allItemUOM.add(itemUOM);
						}
						putProcessSPResultObj.setItemUOM(allItemUOM);
					}
				}
				// Put Strategy Main
				ArrayList<PutStrategy> allPutStrategy = new ArrayList<PutStrategy>();
				// The header list is created outside the if so the detail section can search it
				// even when this set is absent. In that case the list stays empty and no detail
				// finds a header.
				if (cs.getMoreResults()) {
					rs = cs.getResultSet();
					if (rs != null) {
						while (rs.next()) {
							PutStrategy putStrategy = new PutStrategy();
							putStrategy.setPutStrategyCode(rs.getString("PUT_STRATEGY_CODE"));
							putStrategy.setWarehouseId(rs.getInt("WAREHOUSE_ID"));
							allPutStrategy.add(putStrategy);
						}
						putProcessSPResultObj.setPutStrategy(allPutStrategy);
					}
				}
				// Put Strategy Details
				if (cs.getMoreResults()) {
					rs = cs.getResultSet();
					if (rs != null) {
						// Each detail row is attached to its header by matching PUT_STRATEGY_CODE.
						// The linear scan stops at the first match. For example, with headers A, B
						// and C, a detail coded B is pushed onto the second header. A detail whose
						// code matches no header is dropped, because details are not kept anywhere
						// else.
						int putStrategyCount = allPutStrategy.size();
						while (rs.next()) {
							PutStrategyDetails putStrategyDet = new PutStrategyDetails();
							putStrategyDet.setPutStrategyCode(rs.getString("PUT_STRATEGY_CODE"));
							putStrategyDet.setSeqNo(rs.getInt("SEQ_NO"));
							putStrategyDet.setPutMethodCode(rs.getString("PUT_METHOD_CODE"));
							putStrategyDet.setHzGroupCode(rs.getString("HZ_GROUP_CODE"));
							putStrategyDet.setHomeZoneCode(rs.getString("HOME_ZONE_CODE"));
							putStrategyDet.setHomeZoneSubCode(rs.getString("HOME_SUBZONE_CODE"));
							putStrategyDet.setLocationCode(rs.getString("LOCATION_CODE"));
							putStrategyDet.setDropArea(rs.getString("DROP_AREA"));
							putStrategyDet.setDependentSeqNo(rs.getInt("DEPENDENT_SEQ_NO"));
							putStrategyDet.setItemCategoryId(rs.getInt("ITEM_CATEGORY_ID"));
							putStrategyDet.setItemGroupId(rs.getInt("ITEM_GROUP_ID"));
							putStrategyDet.setItemSubGroupId(rs.getInt("ITEM_SUBGROUP_ID"));

							putStrategyDet.setItemCode(rs.getString("ITEM_CODE"));
							putStrategyDet.setUomId(rs.getInt("UOM_ID"));
							putStrategyDet.setPackUomId(rs.getInt("PACK_UOM_ID"));
							putStrategyDet.setInnerPackUomId(rs.getInt("INNER_PACK_UOM_ID"));
							putStrategyDet.setItemStatusId(rs.getInt("ITEM_STATUS_ID"));
							putStrategyDet.setPutFocus(rs.getString("PUT_FOCUS"));

							putStrategyDet.setItemClass(rs.getString("ITEM_CLASS"));
							putStrategyDet.setMovementType(rs.getString("MOVEMENT_TYPE"));
							putStrategyDet.setHazardousClass(rs.getString("HAZARDOUS_CLASS"));
							putStrategyDet.setTemperatureMin(rs.getDouble("TEMPERATURE_MIN"));
							putStrategyDet.setTemperatureMax(rs.getDouble("TEMPERATURE_MAX"));
							putStrategyDet.setBrandCode(rs.getString("BRAND_CODE"));
							putStrategyDet.setSubBrandCode(rs.getString("SUBBRAND_CODE"));
							putStrategyDet.setColorCode(rs.getString("COLOR_CODE"));
							putStrategyDet.setItemSize(rs.getString("ITEM_SIZE"));
							putStrategyDet.setOverflowAllowed(rs.getString("OVERFLOW_ALLOWED"));
							putStrategyDet.setOverflowTollerance(rs.getDouble("OVERFLOW_TOLLERANCE"));
							putStrategyDet.setAllowMixUom(rs.getString("ALLOW_MIX_UOM"));
							putStrategyDet.setAllowSplit(rs.getString("ALLOW_SPLIT"));
							putStrategyDet.setBatchCheck(rs.getString("BATCH_CHECK"));
							putStrategyDet.setMixMrp(rs.getString("MIX_MRP"));
							putStrategyDet.setMheTypeId(rs.getInt("MHE_TYPE_ID"));
							putStrategyDet.setMheId(rs.getInt("MHE_ID"));
							putStrategyDet.setContainerId(rs.getInt("CONTAINER_ID"));
							putStrategyDet.setPutterTypeLovId(rs.getInt("PUTTER_TYPE_LOV_ID"));
							for (k = 0; k < putStrategyCount; k++) {
								if (putStrategyDet.getPutStrategyCode()
										.equals(allPutStrategy.get(k).getPutStrategyCode())) {
									allPutStrategy.get(k).pushPutStrategyDetails(putStrategyDet);
									break;
								}
							}
						}
					}
				}
				// GRN Details
				if (cs.getMoreResults()) {
					rs = cs.getResultSet();
					ArrayList<GrnDetails> allGrnDetails = new ArrayList<GrnDetails>();
					if (rs != null) {
						while (rs.next()) {
							GrnDetails gd = new GrnDetails();
							gd.setGrnCode(rs.getString("GRN_CODE"));
							gd.setInvoiceNo(rs.getString("INVOICE_NO"));
							gd.setGrnDate(rs.getString("GRN_DATE"));
							gd.setGrnConfirmationId(rs.getInt("GRN_CONFIRMATION_ID"));
							gd.setGrnDetailsId(rs.getInt("GRN_DETAILS_ID"));
							gd.setGrnNumber(rs.getInt("GRN_NUMBER"));
							gd.setIbDate(rs.getString("IB_DATE"));
							gd.setIbRef(rs.getString("IB_REF"));
							gd.setItemCode(rs.getString("ITEM_CODE"));
							gd.setUomId(rs.getInt("UOM_ID"));
							gd.setPackUomId(rs.getInt("PACK_UOM_ID"));
							gd.setItemStatusId(rs.getInt("ITEM_STATUS_ID"));
							gd.setGrnQty(rs.getDouble("GRN_QTY"));
							gd.setConfirmQty(rs.getDouble("CONFIRM_QTY"));
							gd.setPendingQty(rs.getDouble("PENDING_QTY"));
							gd.setGrnStatus(rs.getString("GRN_STATUS"));
							gd.setPalletNo(rs.getString("PALLET_NO"));
							gd.setBatchNo(rs.getString("BATCH_NO"));
							gd.setSerialNo(rs.getString("SERIAL_NO"));
							gd.setLotNo(rs.getString("LOT_NO"));
							gd.setLpnNo(rs.getString("LPN_NO"));
							gd.setItemCost(rs.getDouble("ITEM_COST"));
							gd.setItemMrp(rs.getDouble("ITEM_MRP"));
							// The GRN set names this column COLOUR_CODE, while the strategy detail
							// set above uses COLOR_CODE. Each name must match its own set.
							gd.setColorCode(rs.getString("COLOUR_CODE"));
							gd.setItemSize(rs.getString("ITEM_SIZE"));
							allGrnDetails.add(gd);
						}
						putProcessSPResultObj.setGrnDetails(allGrnDetails);
					}
				}
				// Closes the statement once all the sets are read. The finally block also passes
				// it to closeStatement.
				cs.close();
				return putProcessSPResultObj;
			}
			else if (mode == "GETLOCATION") {
				PutProcessSPResult putProcessSPResultObj = new PutProcessSPResult();
				ResultSet rs;
				// Location Details
				rs = cs.getResultSet();
				ArrayList<Location> allLocation = new ArrayList<Location>();
				// Location mode reads only the first result set, and any further sets are ignored.
				// IVOLUME and IWEIGHT fill each location's item volume and weight fields.
				if (rs != null) {
					while (rs.next()) {
						Location locObj = new Location();
						locObj.setWarehouseId(rs.getInt("WAREHOUSE_ID"));
						locObj.setCompanyId(rs.getInt("COMPANY_ID"));
						locObj.setLocationCode(rs.getString("LOCATION_CODE"));
						locObj.setLocationTypeId(rs.getInt("LOCATION_TYPE_ID"));
						locObj.setHzGroupCode(rs.getString("HZ_GROUP_CODE"));
						locObj.setHomeZoneCode(rs.getString("HOME_ZONE_CODE"));
						locObj.setHomeZoneSubcode(rs.getString("HOME_ZONE_SUBCODE"));
						locObj.setPutSeqNo(rs.getInt("PUT_SEQ_NO"));
						locObj.setPickSeqNo(rs.getInt("PICK_SEQ_NO"));
						locObj.setLength(rs.getDouble("LENGTH"));
						locObj.setWidth(rs.getDouble("WIDTH"));
						locObj.setHeight(rs.getDouble("HEIGHT"));
						locObj.setWeightCapacity(rs.getDouble("WEIGHT_CAPACITY"));
						locObj.setVolumeCapacity(rs.getDouble("VOLUME_CAPACITY"));
						locObj.setItemVolume(rs.getDouble("IVOLUME"));
						locObj.setItemWeight(rs.getDouble("IWEIGHT"));
						locObj.setMinQty(rs.getDouble("MIN_QTY"));
						locObj.setMaxQty(rs.getDouble("MAX_QTY"));
						locObj.setRoq(rs.getDouble("ROQ"));
						locObj.setAisleType(rs.getString("AISLE_TYPE"));
						locObj.setIsBay(rs.getString("IS_BAY"));
						locObj.setBayRow(rs.getString("BAY_ROW"));
						locObj.setBayColumn(rs.getString("BAY_COLUMN"));
						locObj.setBayLevel(rs.getString("BAY_LEVEL"));
						locObj.setWorkGroup(rs.getString("WORK_GROUP"));
						locObj.setWorkArea(rs.getString("WORK_AREA"));
						locObj.setPalletPositionCount(rs.getInt("PALLET_POSITION_COUNT"));
						locObj.setIsFixedPickLocation(rs.getString("IS_FIXED_PICK_LOCATION"));
						locObj.setItemCode(rs.getString("ITEM_CODE"));
						locObj.setOnhandQty(rs.getDouble("ONHAND_QTY"));
						allLocation.add(locObj);
					}
					putProcessSPResultObj.setLocation(allLocation);
				}
				cs.close();
				return putProcessSPResultObj;
			}
			// Reached only after a successful call whose mode matched neither branch.
			return null;
		} catch (SQLException e) {
			Common.createErrorLog(e.toString(), "Put Process SP");
		} catch (NullPointerException e) {
			Common.createErrorLog(e.toString(), "Put Process SP");
		} finally {
			// Runs on every exit, including the early null returns, so the statement is released
			// even when parsing stops partway.
			MySQL.closeStatement(cs);
		}
		return null;
	}

	public String getMode() {
		return mode;
	}

	/**
	 * Public, but getStrategy and getLocation overwrite the mode before each call, so a value set
	 * here does not survive into those entry points.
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

	public String getPutFocus() {
		return putFocus;
	}

	public void setPutFocus(String putFocus) {
		this.putFocus = putFocus;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	/**
	 * The default 2000-01-01 never reaches the procedure through getStrategy or getLocation,
	 * because both replace it with Common.getDateTime first.
	 */
	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public int getWarehouseId() {
		return warehouseId;
	}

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

	public int getGrnNumber() {
		return grnNumber;
	}

	public void setGrnNumber(int grnNumber) {
		this.grnNumber = grnNumber;
	}

	public int getGrnDetailsId() {
		return grnDetailsId;
	}

	public void setGrnDetailsId(int grnDetailsId) {
		this.grnDetailsId = grnDetailsId;
	}

	public int getGrnConfirmationId() {
		return grnConfirmationId;
	}

	public void setGrnConfirmationId(int grnConfirmationId) {
		this.grnConfirmationId = grnConfirmationId;
	}

	public int getPutId() {
		return putId;
	}

	public void setPutId(int putId) {
		this.putId = putId;
	}

	public int getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(int createdBy) {
		this.createdBy = createdBy;
	}

	public double getPendingQty() {
		return pendingQty;
	}

	/**
	 * Bound with setDouble to _PENDING_QTY, so an unset quantity goes to the procedure as zero.
	 */
	public void setPendingQty(double pendingQty) {
		this.pendingQty = pendingQty;
	}

	public String getIsFixedLocation() {
		return isFixedLocation;
	}

	public void setIsFixedLocation(String isFixedLocation) {
		this.isFixedLocation = isFixedLocation;
	}

	/**
	 * Inputs keep their values across calls on the same instance. Strings default to empty and
	 * numbers to zero, and the procedure receives these defaults unchanged when nothing is set.
	 */
	private Connection mysqlConn = null;
	private String mode = "";
	private String tranStatus = "";
	private String hzGroupCode = "";
	private String homeZoneCode = "";
	private String homeZoneSubCode = "";
	private String locationCode = "";
	private String putFocus = "";
	/**
	 * Defaults to N, so the fixed-location flag is sent as N unless a caller sets it.
	 */
	private String isFixedLocation = "N";
	private String result = "";
	private String createdOn = "2000-01-01";
	private int companyId = 0;
	private int warehouseId = 0;
	private int tranDetId = 0;
	private int tranId = 0;
	private int grnNumber = 0;
	private int grnDetailsId = 0;
	private int grnConfirmationId = 0;
	private int putId = 0;
	private int createdBy = 0;
	private double pendingQty = 0;
}
