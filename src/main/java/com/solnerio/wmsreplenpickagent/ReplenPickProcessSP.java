/*
 * Runs the stored procedure SP_REPLENPICK_PROCESS in one of two modes and turns its result sets
 * into a ReplenPickProcessSPResult. A caller first fills the input fields through the setters. It
 * then calls getStrategy or getInventory, which stamp the mode and creation time and pass control
 * to callSP. callSP binds every field as a named procedure parameter and checks the returned
 * status. It then reads the result sets in a fixed order for the chosen mode. Every failure,
 * whether a bad status, a missing result set or a caught exception, ends in a null return, and
 * most of them are logged first.
 */
package com.solnerio.wmsreplenpickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

/**
 * Keeps the procedure's inputs as mutable fields, so values set for one call stay in place for
 * later calls on the same instance unless they are set again.
 */
public class ReplenPickProcessSP {
	
	/**
	 * The connection is supplied from outside and is only used to prepare the call; nothing here
	 * closes it, so the caller keeps ownership.
	 */
	private Connection mysqlConn=null;
	/**
	 * Chooses which branch of callSP parses the results; getStrategy and getInventory overwrite it
	 * on every call.
	 */
	private String mode="";
	private String tranStatus="";
	private String hzGroupCode = "";
	private String homeZoneCode = "";
	private String homeZoneSubCode = "";
	private String locationCode = "";
	private String pickFocus = "";
	/**
	 * Sent as _IS_FIXED_LOCATION; it starts as "N" rather than empty, so the procedure gets "N"
	 * unless a caller changes it.
	 */
	private String isFixedLocation = "N";
	private String itemCode="";
	private String result="";
	/**
	 * This placeholder is always replaced with the current date-time by both public entry points
	 * before the procedure runs.
	 */
	private String createdOn = "2000-01-01";
	private int companyId =0;
	private int warehouseId = 0;
	private int tranDetId = 0;
	private int tranId = 0;
	private int replenId=0;
    private int replenDetailId =0;
	private int pickId=0;
	private int itemStatusId=0;
	private int createdBy=0;
	
	/**
	 * Bound as a double to _QTY; the zero default is sent when no caller sets it.
	 */
	private double qty=0;

	/**
	 * Package-private, so only classes in this package can create the wrapper around a live
	 * connection.
	 */
	ReplenPickProcessSP (Connection mysqlConn)
	{
		this.mysqlConn = mysqlConn;
	}
	
	/**
	 * Sets the mode to GETSTRATEGY and the timestamp, then returns the items, item UOMs and replen
	 * pick strategies with their details, or null on failure.
	 */
	public ReplenPickProcessSPResult getStrategy()
	{
		this.setMode("GETSTRATEGY");
		this.setCreatedOn(Common.getDateTime());
		return callSP();
	}
	
	/**
	 * Sets the mode to GETINVTY and the timestamp, then returns the inventory rows the procedure
	 * yields for the current inputs, or null on failure.
	 */
	public ReplenPickProcessSPResult getInventory()
	{
		this.setMode("GETINVTY");
		this.setCreatedOn(Common.getDateTime());
		return callSP();
	}
	
	//Private methods
	
	private ReplenPickProcessSPResult callSP()
	{
	    // Declared outside the try block so the finally clause can close it on every exit path,
	    // including after an exception.
	    CallableStatement cs =null;
	    try 
	    {
        	//Mode
        	String mode = this.getMode();

        	//SP Items

    		cs = this.mysqlConn.prepareCall("{call SP_REPLENPICK_PROCESS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
        	// Parameters are bound by name, so the order of these calls does not have to follow
        	// the placeholder order; the 23 placeholders match the 20 inputs, the 2 out parameters
        	// and the mode.
        	cs.setInt("_COMPANY_ID",this.getCompanyId());			
			cs.setInt("_WAREHOUSE_ID",this.getWarehouseId());			
			cs.setInt("_TRAN_DET_ID",this.getTranDetId());			
			cs.setInt("_TRAN_ID",this.getTranId());			
			cs.setInt("_REPLEN_ID",this.getReplenId());			
			cs.setInt("_REPLEN_DETAIL_ID",this.getReplenDetailId ());
			cs.setString ("_TRAN_STATUS", this.getTranStatus());
			cs.setInt("_PICK_ID", this.getPickId());
			cs.setString ("_ITEM_CODE",this.getItemCode ());
			cs.setInt("_ITEM_STATUS_ID",this.getItemStatusId());
			cs.setDouble("_QTY", this.getQty());
			cs.setString("_HZ_GROUP_CODE",this.getHzGroupCode());
			cs.setString("_HOME_ZONE_CODE",this.getHomeZoneCode());
			cs.setString("_HOME_SUBZONE_CODE",this.getHomeZoneSubCode());
			cs.setString ("_LOCATION_CODE", this.getLocationCode());
			cs.setString("_PICK_FOCUS", this.getPickFocus());
			cs.setString ("_IS_FIXED_LOCATION",this.getIsFixedLocation());
			// The result field is sent as an input to the procedure, not read back from it.
			cs.setString("_RESULT", this.getResult());
			cs.setInt ("_CREATED_BY",this.getCreatedBy());
			cs.setString("_CREATED_ON",this.getCreatedOn());
			// The out parameter names must match the procedure's declaration as spelled, _RETSTAUS
			// included.
			cs.registerOutParameter("_RETSTAUS",Types.TINYINT);
			cs.registerOutParameter("_RETMESSAGE",Types.VARCHAR);
			// The mode travels as a procedure parameter as well, so the procedure can choose which
			// result sets to produce.
			cs.setString("_MODE",mode);

	        // execute returns true only when the first result is a result set; the out parameters
	        // are read after this call.
	        boolean hadResults = cs.execute();
			int retStatusOut=cs.getInt("_RETSTAUS");
			String retMessageOut = cs.getString("_RETMESSAGE");
			// Status 0 and -1 both count as success; any other value, for example 1 or -2, makes
			// indexOf return -1 and the call is rejected.
			ArrayList<Integer> allowedRetStatus = new ArrayList<Integer>(2);
			allowedRetStatus.add(0);allowedRetStatus.add(-1);

	        //Check to make sure first value is a result set
	        
	        //Check for success (Status code 0 or -1)
	        if(allowedRetStatus.indexOf(retStatusOut)==-1 || hadResults==false)
	        {
	        	// Logs the procedure's own message under the current mode, which also covers a
	        	// success status with no result set, where the message may be empty.
	        	Common.createErrorLog(retMessageOut, "Replen Pick Process SP - " + mode);
	        	return null;
	        }
	        else if (hadResults == false)
	        	return null;
	        else if (mode=="GETSTRATEGY")
	        {
	        	// The result object is filled piece by piece, so a list whose result set is
	        	// missing stays at the result class's default.
	        	ReplenPickProcessSPResult replenPickProcessSPResultObj = new ReplenPickProcessSPResult();

	        	//Create Item Result Set
	            ResultSet rsItem = cs.getResultSet();
	            
	            // The list is attached only when the result set object is non-null; an empty set
	            // still attaches an empty list.
	            ArrayList<Item> allItem = new ArrayList<Item>();
	            //Information Exists Also..
	            if (rsItem != null ) 
	            {
		            // Each row becomes one Item; JDBC returns 0 or 0.0 for SQL NULL in numeric
		            // columns, so missing values cannot be told apart from real zeros.
		            while (rsItem.next()) 
		            {
			            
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
				            // The column is read under the name ACCEPT_TOLLERANCE, spelled as the
				            // procedure returns it.
				            item.setAcceptTolerance(rsItem.getDouble("ACCEPT_TOLLERANCE"));
				            item.setAllowVendorSwap(rsItem.getString("ALLOW_VENDOR_SWAP"));
				            item.setTemperatureControl(rsItem.getString("TEMPERATURE_CONTROL"));
				            item.setTemperatureMin(rsItem.getDouble("TEMPERATURE_MIN"));
				            item.setTemperatureMax(rsItem.getDouble("TEMPERATURE_MAX"));
				
				            allItem.add(item);
			            }

			            //Push to result object
		                replenPickProcessSPResultObj.setItem(allItem);
			}

			        
	            // Moves to the second result; this returns false when the next result is an update
	            // count or there is none, and then the item UOM list is not set.
	            if (cs.getMoreResults())
	            {
					//Create ItemUOM Result Set
					ResultSet rsItemUOM = cs.getResultSet();
			
					ArrayList<ItemUOM> allItemUOM = new ArrayList<ItemUOM>();
					if (rsItemUOM != null) 
					{
						while (rsItemUOM.next()) 
						{
							ItemUOM itemUOM = new ItemUOM();
							itemUOM.setItemCode(rsItemUOM.getString("ITEM_CODE"));
							itemUOM.setUomId(rsItemUOM.getInt("UOM_ID"));
							// The conversion factor is read as an int, so any fractional part in
							// the column is dropped.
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
					
						//Push to result object
						replenPickProcessSPResultObj.setItemUOM(allItemUOM);
					}
				}	
		        
					// Declared outside the strategy block so the detail loop below can attach to
					// it; if the strategy set is absent, the list stays empty and every detail row
					// is dropped.
					ArrayList<ReplenPickStrategy> allReplenPickStrategy = new ArrayList<ReplenPickStrategy>();
		
					// The third result must be the strategy headers; the order of getMoreResults
					// calls must match the procedure's output order, or rows would be parsed with
					// the wrong columns.
					if (cs.getMoreResults())
					{
						//Create ReplenPickStrategy Result Set
						ResultSet rsReplenPickStrategy = cs.getResultSet();
			
						//Information Exists Also..
						if (rsReplenPickStrategy != null) {
							while (rsReplenPickStrategy.next()) {
			
								ReplenPickStrategy replenPickStrategy = new ReplenPickStrategy();			
								replenPickStrategy.setReplenPickStrategyCode(rsReplenPickStrategy.getString("REPLEN_PICK_STRATEGY_CODE"));
								replenPickStrategy.setWarehouseId(rsReplenPickStrategy.getInt("WAREHOUSE_ID"));
				
								allReplenPickStrategy.add(replenPickStrategy);
							}
			
							//Push to result object
							replenPickProcessSPResultObj.setReplenPickStrategy(allReplenPickStrategy);
						}
					}
					
					//Create ReplenPickStrategyDetails Result Set
					if(cs.getMoreResults())
					{
						// The fourth result holds strategy detail rows, which are attached to
						// their parent headers instead of stored on their own list.
						ResultSet rsPickStategyDet = cs.getResultSet();
						
						//Information Exists Also..
						if (rsPickStategyDet != null) {
								
							// The header count is fixed before the loop because the header list
							// does not change while details are read.
							int replenPickStrategyCount = allReplenPickStrategy.size();

							while (rsPickStategyDet.next()) 
							{   
								// The details query returns REPLEN_PICK_METHOD_CODE and
								// REPLEN_PICK_FOCUS, which fill the plain pick method and pick
								// focus fields.
								ReplenPickStrategyDetails replenPickStrategyDet = new ReplenPickStrategyDetails();
								replenPickStrategyDet.setReplenPickStrategyCode(rsPickStategyDet.getString("REPLEN_PICK_STRATEGY_CODE"));
								replenPickStrategyDet.setSeqNo(rsPickStategyDet.getInt("SEQ_NO"));
								replenPickStrategyDet.setPickMethodCode(rsPickStategyDet.getString("REPLEN_PICK_METHOD_CODE"));
								replenPickStrategyDet.setHzGroupCode(rsPickStategyDet.getString("HZ_GROUP_CODE"));
								replenPickStrategyDet.setHomeZoneCode(rsPickStategyDet.getString("HOME_ZONE_CODE"));
								replenPickStrategyDet.setHomeZoneSubCode(rsPickStategyDet.getString("HOME_SUBZONE_CODE"));
								replenPickStrategyDet.setLocationCode(rsPickStategyDet.getString("LOCATION_CODE"));	
								replenPickStrategyDet.setDropArea(rsPickStategyDet.getString("DROP_AREA"));
								replenPickStrategyDet.setDependentSeqNo(rsPickStategyDet.getInt("DEPENDENT_SEQ_NO"));
								replenPickStrategyDet.setItemCategoryId(rsPickStategyDet.getInt("ITEM_CATEGORY_ID"));
								replenPickStrategyDet.setItemGroupId(rsPickStategyDet.getInt("ITEM_GROUP_ID"));
								replenPickStrategyDet.setItemSubGroupId(rsPickStategyDet.getInt("ITEM_SUBGROUP_ID"));
								replenPickStrategyDet.setItemCode(rsPickStategyDet.getString("ITEM_CODE"));
								replenPickStrategyDet.setUomId(rsPickStategyDet.getInt("UOM_ID"));
								replenPickStrategyDet.setPackUomId(rsPickStategyDet.getInt("PACK_UOM_ID"));
								replenPickStrategyDet.setInnerPackUomId(rsPickStategyDet.getInt("INNER_PACK_UOM_ID"));	
								replenPickStrategyDet.setItemStatusId(rsPickStategyDet.getInt("ITEM_STATUS_ID"));
								replenPickStrategyDet.setPickFocus(rsPickStategyDet.getString("REPLEN_PICK_FOCUS"));
								replenPickStrategyDet.setItemClass(rsPickStategyDet.getString("ITEM_CLASS"));
								replenPickStrategyDet.setMovementType(rsPickStategyDet.getString("MOVEMENT_TYPE"));
								replenPickStrategyDet.setHazardousClass(rsPickStategyDet.getString("HAZARDOUS_CLASS"));
								replenPickStrategyDet.setTemperatureMin(rsPickStategyDet.getDouble("TEMPERATURE_MIN"));
								replenPickStrategyDet.setTemperatureMax(rsPickStategyDet.getDouble("TEMPERATURE_MAX"));
								replenPickStrategyDet.setBrandCode(rsPickStategyDet.getString("BRAND_CODE"));
								replenPickStrategyDet.setSubBrandCode(rsPickStategyDet.getString("SUBBRAND_CODE"));
								replenPickStrategyDet.setColorCode(rsPickStategyDet.getString("COLOR_CODE"));	
								replenPickStrategyDet.setItemSize(rsPickStategyDet.getString("ITEM_SIZE"));
								replenPickStrategyDet.setAllowMixUom(rsPickStategyDet.getString("ALLOW_MIX_UOM"));
								replenPickStrategyDet.setAllowSplit(rsPickStategyDet.getString("ALLOW_SPLIT"));
								replenPickStrategyDet.setBatchCheck(rsPickStategyDet.getString("BATCH_CHECK"));
								replenPickStrategyDet.setMixMrp(rsPickStategyDet.getString("MIX_MRP"));
								replenPickStrategyDet.setMheTypeId(rsPickStategyDet.getInt("MHE_TYPE_ID"));
								replenPickStrategyDet.setMheId(rsPickStategyDet.getInt("MHE_ID"));
								replenPickStrategyDet.setContainerId(rsPickStategyDet.getInt("CONTAINER_ID"));
								replenPickStrategyDet.setPickerTypeLovId(rsPickStategyDet.getInt("PICKER_TYPE_LOV_ID"));
								
										
								// Linear search for the parent header: with headers [A, B] and a
								// detail coded B, index 0 fails, index 1 matches, the detail is
								// pushed onto B and the loop stops. A detail whose code matches no
								// header is dropped.
								for(int p =0;p <replenPickStrategyCount;p++)
								{
									// If two headers share a code, only the first one gets the
									// detail; a null detail code throws NullPointerException,
									// which the handler below logs before returning null.
									if (replenPickStrategyDet.getReplenPickStrategyCode().equals(allReplenPickStrategy.get(p).getReplenPickStrategyCode())) {
										allReplenPickStrategy.get(p).pushReplenPickStrategyDetails(replenPickStrategyDet);
										break;
									}
								}
							}
						}
					}

				//Close Cs
				cs.close();

	            //return Strategy Object 
		        return replenPickProcessSPResultObj;	 
			   }
				//get Inventory
			   else if (mode=="GETINVTY")
			   {

	        	// The inventory branch reads only the first result set; any further results are
	        	// left unread.
	        	ReplenPickProcessSPResult replenPickProcessSPResultObj = new ReplenPickProcessSPResult();

	        	//Create Inventory Result Set
	            ResultSet rsInventory = cs.getResultSet();
	            
	            // As with items, an empty list is attached when the result set exists but has no
	            // rows.
	            ArrayList<Inventory> allInventory = new ArrayList<Inventory>();
	            //Information Exists Also..
	            if (rsInventory!= null ) 
	            {
		            while (rsInventory.next()) 
		            {
			            
			            // Each row becomes one Inventory object carrying its location, item,
			            // quantity and tracking-number columns.
			            Inventory invObj = new Inventory();
						invObj.setWarehouseId(rsInventory.getInt("WAREHOUSE_ID"));
						invObj.setCompanyId(rsInventory.getInt("COMPANY_ID"));
						invObj.setLiId(rsInventory.getInt("LI_ID"));
						invObj.setLocationCode(rsInventory.getString("LOCATION_CODE"));
						invObj.setLocationTypeId(rsInventory.getInt("LOCATION_TYPE_ID"));
						invObj.setHzGroupCode(rsInventory.getString("HZ_GROUP_CODE"));
						invObj.setHomeZoneCode(rsInventory.getString("HOME_ZONE_CODE"));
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
						invObj.setIsFixedPickLocation(rsInventory.getString("IS_FIXED_PICK_LOCATION"));
						invObj.setItemCode(rsInventory.getString("ITEM_CODE"));
						// Dates are kept as strings exactly as the driver formats them, with no
						// parsing.
						invObj.setReceiptDate(rsInventory.getString("RECEIPT_DATE"));
						invObj.setMfgDate(rsInventory.getString("MFG_DATE"));
						invObj.setExpDate(rsInventory.getString("EXP_DATE"));
						invObj.setUomId(rsInventory.getInt("UOM_ID"));
						invObj.setPackUomId(rsInventory.getInt("PACK_UOM_ID"));
						// The on-hand, reserved, available and on-hold quantities are copied as
						// returned, and nothing here checks how they relate to each other.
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

			        //Push to result object
		                replenPickProcessSPResultObj.setInventory(allInventory);
					}

					// The statement is closed here and again in the finally clause through
					// MySQL.closeStatement.
					cs.close();
					return replenPickProcessSPResultObj;
			   }
			   else
				   return null;

			}
	        catch (SQLException e) 
			{
	            // Database errors from binding, executing or reading results are logged under a
	            // generic label without the mode, and the caller only sees null.
	            Common.createErrorLog(e.toString(),"Replen Pick Process SP");
				return null;
	        }
			catch (NullPointerException e)
			{
				// Null references met while mapping rows, such as a null strategy code, are turned
				// into a logged error and a null result in the same way as SQL errors.
				Common.createErrorLog(e.toString(),"Replen Pick Process SP");
				return null;
			}
	    finally {
	    	// Runs on every exit path, whether success, a null return or a caught exception, so
	    	// the statement is released even when result parsing fails partway through.
	    	MySQL.closeStatement(cs);
	    }
	}
	
	
	//getter setter
	
	public String getMode() {
		return mode;
	}

	/**
	 * A value set here is overwritten by getStrategy and getInventory, the only paths into callSP,
	 * so only those two modes ever reach the procedure.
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

	/**
	 * Whatever string is stored here is sent unchanged as _IS_FIXED_LOCATION; nothing restricts it
	 * to Y or N.
	 */
	public void setIsFixedLocation(String isFixedLocation) {
		this.isFixedLocation = isFixedLocation;
	}

	public String getResult() {
		return result;
	}

	/**
	 * Only supplies the _RESULT input parameter; the procedure's outcome comes back through the
	 * status, the message and the result sets, not this field.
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
	 * Any value set here is replaced by Common.getDateTime when either entry point runs.
	 */
	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	public int getCompanyId() {
		return companyId;
	}

	/**
	 * Together with the warehouse id, sent as an input on every call in both modes.
	 */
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

	public int getReplenId() {
		return replenId;
	}

	public void setReplenId(int replenId) {
		this.replenId = replenId;
	}

	public int getReplenDetailId() {
		return replenDetailId;
	}

	public void setReplenDetailId(int replenDetailId) {
		this.replenDetailId = replenDetailId;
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
		this.createdBy = createdBy;
	}

	public double getQty() {
		return qty;
	}

	/**
	 * The value persists on the instance, so a later call sends the same quantity unless this is
	 * called again.
	 */
	public void setQty(double qty) {
		this.qty = qty;
	}
	
}
