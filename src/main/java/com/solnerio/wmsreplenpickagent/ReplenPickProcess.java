package com.solnerio.wmsreplenpickagent;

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

/**
 * This class assigns replenishment pick locations for a batch of agent tasks. The connection
 * details are kept in fields, so they are resolved only once per instance.
 */
public class ReplenPickProcess {

    private String dbDriver,dbConnection,dbUser,dbPassword,dbWHConnection;

    ReplenPickProcess(){
    }
    
    public void initiateReplenPickProcess(ArrayList<AgentTasks> alWhTask, String warehouseCode){
    	Connection mysqlConn = null;
        // The try wraps the whole task loop. One exception stops all remaining tasks, and the
        // shared connection is still closed in finally.
        try{
        	if (alWhTask!=null && alWhTask.size()>0)
        	{
        		// Process each agent task
        		int whTaskCount = alWhTask.size();
        		for(int t=0;t<whTaskCount;t++)
        		{
	        		AgentTasks agTask = alWhTask.get(t);
	        		int warehouseId = agTask.getWarehouseId();
	        		int companyId = agTask.getCompanyId();
	        		int replenDetailId = agTask.getReplenDetailId();
	        		int tranId = agTask.getTranId();
	        		int tranDetId = agTask.getTranDetId();
	        		double itemPickQty = agTask.getPendingQty();
	        		Common.createLogs(warehouseCode,String.format("Initiate Replen Pick Process - Starting Pick for Replen Detail Id = %d, Tran Id = %d, Tran Det Id = %d",replenDetailId,tranId,tranDetId),"");	
	        		// The connection details are resolved once, from the warehouse id of the first
	        		// task that reaches here. Later tasks in the same list reuse them whatever
	        		// their own warehouse id is. If the lookup finds no row or fails,
	        		// dbWHConnection stays null and the next task tries again.
	        		if (dbWHConnection==null)//Initiate connection string if not already initialized
					{
	        			// Initiate connection for warehouse
	        			initiateConnectionString(warehouseId);
					}
	        		Common.createLogs(warehouseCode,"Initiate Replen Pick Process - "+dbWHConnection,"");	
	        		
	        		// A single warehouse connection is opened for the first task and shared by all
	        		// tasks. It is closed only in the finally block.
	        		if (mysqlConn==null)//Open Connection if not already opened
					{
	        			//For warehouse based MySQL Connection
	        			mysqlConn = MySQL.mysqlConnection(dbDriver, dbWHConnection, dbUser, dbPassword);
					}
	        		// Getting Pick Process
	        		if (itemPickQty==0)
	        		{
	        			// Update "Pick Qty Zero" to the message column
	        			Common.createLogs(warehouseCode,"Initiate Replen Pick Process(Error) - Pick Qty Zero","");
        				updateErroMsgForTransaction(mysqlConn,warehouseCode,tranDetId,"Pick Qty Zero");
	        		}
	        		else
	        		{
		        		ReplenPickProcessSP pickProcSpObj = new ReplenPickProcessSP(mysqlConn);
		        		pickProcSpObj.setCompanyId(companyId);
		        		pickProcSpObj.setWarehouseId(warehouseId);
		        		pickProcSpObj.setReplenDetailId(replenDetailId);
		        		ReplenPickProcessSPResult replenPickProcessSPResultObj = pickProcSpObj.getStrategy();
		        		String printLogDet = String.format("(Company Id = %d, Warehouse Id = %d, Replen Detail Id = %d)",companyId,warehouseId,replenDetailId);
		        		if (replenPickProcessSPResultObj==null){
		        			// Update "Replen Pick Strategy not found" to the message column
		        			Common.createLogs(warehouseCode,"Initiate Replen Pick Process(Error) - Pick Process SP (Get Strategy) result not found. "+printLogDet,"");	
		        			updateErroMsgForTransaction(mysqlConn,warehouseCode,tranDetId,"Replen Pick Strategy not found");
		        		}
		        		else
		        		{
		        			// Get all pick details mapped to Item
		        			if (replenPickProcessSPResultObj.getItem().size()==0)
			        		{
		        				// Update "Item details not found" to the message column
		        				Common.createLogs(warehouseCode,"Initiate Replen Pick Process(Error) - Item details not found from Pick Process SP(Get Strategy)"+printLogDet,"");	
			        			updateErroMsgForTransaction(mysqlConn,warehouseCode,tranDetId,"Item details not found");
			        		}
		        			else
			        		{
			        			// Only the first item returned is used, even if more come back.
			        			Item itemObj = replenPickProcessSPResultObj.getItem().get(0);//first item is used
			        			ArrayList<ItemUOM> itemUomArr = replenPickProcessSPResultObj.getItemUOM();
			        			// Get Pick Strategy
			        			ArrayList<ReplenPickStrategy> replenPickStrategyArr = replenPickProcessSPResultObj.getReplenPickStrategy();
			        			int replenPickStrategyCount = replenPickStrategyArr.size();
			        			int itemUomCount = itemUomArr.size();
		        			
			        			// Match Pick Strategy with the Item
			        			if (replenPickStrategyCount==0)
				        		{
			        				// Update "Replen Pick Strategy not found" to the message column
			        				Common.createLogs(warehouseCode,"Initiate Replen Pick Process(Error) - Pick Strategy not found from Pick Process SP" + printLogDet,"");	
				        			updateErroMsgForTransaction(mysqlConn,warehouseCode,tranDetId,"Replen Pick Strategy not found");
				        		}
			        			else
				        		{
			        				// Insert to Pick Head
			        				ReplenPickHeadSP insertPickHeadSpObj = new ReplenPickHeadSP(mysqlConn);
			        				insertPickHeadSpObj.setCompanyId(companyId);
			        				insertPickHeadSpObj.setWarehouseId(warehouseId);
			        				insertPickHeadSpObj.setTranId(tranId);
			        				insertPickHeadSpObj.setPickDate(Common.getDateTime());
			        				ReplenPickHeadSPResult insertReplenPickHeadSPResultObj = insertPickHeadSpObj.insert();
			        				// A pick id of 0 counts as a failed insert, the same as a null
			        				// result.
			        				if (insertReplenPickHeadSPResultObj!=null && insertReplenPickHeadSPResultObj.getPickId()!=0)
			        				{
			        					int pickId = insertReplenPickHeadSPResultObj.getPickId();
			        					// This must be set before setPickLocation runs. The fixed
			        					// and non-fixed location steps read the pick id back from
			        					// agTask and store it on every pick trans line.
			        					agTask.setPickId(pickId);
			        					Common.createLogs(warehouseCode,String.format("Initiate Replen Pick Process - Inserted Pick Id = %d, Pick Code = %s",pickId,insertReplenPickHeadSPResultObj.getPickCode()),"");	
			        				
			        					// Get the Item details
				        				String itemCode = itemObj.getItemCode();
				        				int itemCategoryId = itemObj.getItemCategoryId();
				        				int itemGroupId = itemObj.getItemGroupId();
				        				int itemSubGroupId = itemObj.getItemSubGroupId();
				        				int itemStatusId = itemObj.getItemStatusId();
				        				int itemBaseUomId = itemObj.getBaseUomId();
				        				
				        				// Qty Calc Object => To reduce qty based on availability
				        				QtyCalc qtyCalcObj = new QtyCalc();
				        				// One QtyCalc is shared across every strategy and detail
				        				// of this task. Each allocation lowers the balance, so
				        				// later details only try for what is still pending.
				        				qtyCalcObj.setAllowQty(0);//storing allocate qty
				        				qtyCalcObj.setBalanceQty(itemPickQty);

				        				boolean replenPickStrategyFound = false;
					        			strategyLoop:
					        			for(int ps=0;ps<replenPickStrategyCount;ps++)
					        			{
					        				ArrayList<ReplenPickStrategyDetails> replenPickStrategyDetailsArr = replenPickStrategyArr.get(ps).getReplenPickStrategyDetails();
					        				int replenPickStrategyDetailsCount = replenPickStrategyDetailsArr.size();

					        				for(int psd=0;psd<replenPickStrategyDetailsCount;psd++)
						        			{
					        					// The balance is checked before each detail. Once it
					        					// reaches 0, the remaining details and all later
					        					// strategies are skipped.
					        					if (qtyCalcObj.getBalanceQty()!=0)
					        					{
						        					// Get strategy details
						        					ReplenPickStrategyDetails psdDetails = replenPickStrategyDetailsArr.get(psd);
							        				int psdItemCategoryId = psdDetails.getItemCategoryId();
							        				int psdItemGroupId = psdDetails.getItemGroupId();
								        			int psdItemSubGroupId = psdDetails.getItemSubGroupId();
								        			int psdItemStatusId = psdDetails.getItemStatusId();
								        			int psdUomId = psdDetails.getUomId();
								        			String psdItemCode = psdDetails.getItemCode();	
						        				
								        			// Check Item Category, status, group, subgroup
								        			boolean itemCategoryCheck = itemCategoryId==psdItemCategoryId;
								        			boolean itemGroupCheck = itemGroupId==psdItemGroupId;
								        			boolean itemSubGroupCheck = itemSubGroupId==psdItemSubGroupId;
								        			boolean itemStatusCheck = itemStatusId==psdItemStatusId;
								        			boolean itemCodeCheck = itemCode.equals(psdItemCode);
								        			boolean psdItemEmptyCheck = psdItemCode.equals("");
								        			// All Ids are matching
								        			boolean strategyMatchWithItem = false;
								        			// Matching runs from most to least specific.
								        			// Category and status must always match. A blank
								        			// item code on the detail lets any item in the group
								        			// and subgroup match. A subgroup id of 0, or a group
								        			// id and subgroup id both 0, act as wildcards, but
								        			// only when the detail's item code is blank.
								        			if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && itemSubGroupCheck && itemCodeCheck) { strategyMatchWithItem = true; }
								        			// Except Item code, all other ids are matching with strategy items
							        				else if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && itemSubGroupCheck && psdItemEmptyCheck) { strategyMatchWithItem = true; }
							        				// Item Category, Group are matching and strategy sub group not provided
							        				else if (itemCategoryCheck && itemStatusCheck && itemGroupCheck && psdItemSubGroupId==0 && psdItemEmptyCheck) { strategyMatchWithItem = true; }
							        				// Item Category and strategy group not provided. Get all
							        				else if (itemCategoryCheck && itemStatusCheck && psdItemGroupId==0 && psdItemSubGroupId==0 && psdItemEmptyCheck) { strategyMatchWithItem = true; }
							        			
							        				if (strategyMatchWithItem)
							        				{
								        				// Check Item Base UOM and pickUOM
								        				boolean itemBaseUomCheck = itemBaseUomId==psdUomId;
								        				boolean itemUomListCheck = false;
								        				ItemUOM itemUomObj = null;
								        				if (!itemBaseUomCheck){
								        					// Item Base Uom Id and Pick Uom are not matching
								        					// Check whether there is any other UOM available for the Item
								        					for (int u=0;u<itemUomCount;u++){
								        						ItemUOM itemUomDetails = itemUomArr.get(u);
								        						if (itemUomDetails.getUomId()==psdUomId){itemUomObj = itemUomDetails;itemUomListCheck=true;break;}									        						
								        					}
								        				}
								        			
								        				if (itemBaseUomCheck || itemUomListCheck)
								        				{
								        					// Strategy found for the Item
								        					if (!replenPickStrategyFound)
								        					{
									        					// Flag to mark Strategy found for the Item
								        						replenPickStrategyFound = true;
									        				}
							        				
								        					// Check Pick Location mapping
							        						setPickLocation(mysqlConn,qtyCalcObj,agTask,itemObj,psdDetails,itemUomObj);
								        				}//end item base strategy check if condition
							        				}//end item specific strategy check if condition
					        					}//end psd qty balance check condition if condition
					        					else
					        					{
					        						// Qty fulfilled - exit all strategies
					        						break strategyLoop;
					        					}
					        				}//end of psd for loop
					        			}//end of replen pick strategy for loop
					        			
					        			// Verify Pick Head
						        		ReplenPickHeadSP verifyPickHeadSpObj = new ReplenPickHeadSP(mysqlConn);
						        		verifyPickHeadSpObj.setPickId(pickId);
						        		ReplenPickHeadSPResult verifyReplenPickHeadSPResultObj = verifyPickHeadSpObj.verify();
							        	if (verifyReplenPickHeadSPResultObj!=null)
							        	{
							        		Common.createLogs(warehouseCode,String.format("Initiate Replen Pick Process - Pick Id = %d, Verify Pick Head = %b",pickId,verifyReplenPickHeadSPResultObj.isVerified()),"");				        	
							        	}
							        	else
							        	{
							        		Common.createLogs(warehouseCode,"Initiate Replen Pick Process(Error) - Failed to verify Replen Pick Head for Pick Id = "+pickId,"");				        	
							        	}
							        			
					        			// After all the pick strategy and details - check balance qty - if it is greater than zero then mention that error as last value
					        			double balanceQty = qtyCalcObj.getBalanceQty();
					        			String finalLogMsg = String.format("Replen Detail Id = %d, Tran Id = %d, Tran Det Id = %d",replenDetailId,tranId,tranDetId);
					        			// A positive balance means the pending quantity was not
					        			// fully allocated. A balance of 0 means every unit has a
					        			// location.
					        			if (balanceQty>0)
					        			{
					        				// Exact double equality holds only when nothing was
					        				// allocated, or every insert failed and restored the
					        				// balance. For example, pending 10 with nothing
					        				// allocated leaves balance 10, which is treated as no
					        				// strategy or location. Pending 10 with 6 allocated
					        				// leaves 4, which is reported as Stock NA.
					        				if (balanceQty==itemPickQty)// If Both Values are equal then Pick location is not identified
					        				{
					        					String errorMsgForDB = "";
					        					// The flag is set by any detail that matched the
					        					// item and its UOM, even if no location was found.
					        					// So this message tells "no matching strategy" apart
					        					// from "strategy matched but no location".
					        					if (!replenPickStrategyFound) {errorMsgForDB = "Replen Pick Strategy not found";}
					        					else {errorMsgForDB = "Replen Pick Location not found";}
					        					Common.createLogs(warehouseCode,"Initiate Replen Pick Process(Error) - "+errorMsgForDB+" for "+finalLogMsg,"");	
					        					updateErroMsgForTransaction(mysqlConn,warehouseCode,tranDetId,errorMsgForDB);
					        				}
					        				else
					        				{
					        					Common.createLogs(warehouseCode,String.format("Initiate Replen Pick Process - Stock NA. Pending Pick Qty = %s for ",balanceQty)+finalLogMsg,"");	
					        					updateErroMsgForTransaction(mysqlConn,warehouseCode,tranDetId,"Stock NA");
					        				}
						        		}
							        	else
							        	{
							        		Common.createLogs(warehouseCode,"Initiate Replen Pick Process - All Pick Locations assigned for "+finalLogMsg,"");	
							        	}
				        			}//end insert pick head if condition
			        				else
			        				{
			        					// Update "Replen Pick Head insert operation failed" to the message column
			        					Common.createLogs(warehouseCode,"Initiate Replen Pick Process(Error) - Unable to insert Pick Head. "+printLogDet,"");
			        					updateErroMsgForTransaction(mysqlConn,warehouseCode,tranDetId,"Replen Pick Head insert operation failed");
			        				}
				        		}//end of strategy count check condition
			        		}//end of item availability check condition		        			
		        		}//end of strategy availability check condition
	        		}//end of pick qty check condition
        		}// loop end for Agent Tasks
        	}//end of task list check condition
        }
        catch(Exception e)
        {
            Common.createErrorLog(e.toString(),"Initiate Replen Pick Process - Warehouse Code = " + warehouseCode);
        }
        finally {
            MySQL.closeConnection(mysqlConn);
        }
    }
    
    /**
     * This reads the common WMS database settings and asks that database for the warehouse's own
     * server, port, instance and credentials. The lookup connection is closed in finally, whatever
     * the outcome.
     */
    private void initiateConnectionString(int warehouseId)
    {   	
    	ReadConfigProperties rcpConfig = new ReadConfigProperties();
		dbDriver = rcpConfig.getDbDriver();	   	 //DB Driver
		dbConnection = rcpConfig.getWMSDbConnectionUrl();  //DB Connection
		dbUser =  rcpConfig.getDbUser();   			 //DB Username
		dbPassword = rcpConfig.getDbPassowrd(); 	 //DB Password
		
		// Try to get warehouse specific connection details
        Connection mysqlConn = null;
        try
        { 
	    	Class.forName(dbDriver);
	    	mysqlConn = DriverManager.getConnection(dbConnection,dbUser, dbPassword);

	    	ResultSet rsTemp = null;
			CallableStatement cs = null;
			// The procedure has 16 parameters and all of them must be bound. With mode GETBYWHID,
			// only the warehouse id decides which row is returned here.
			cs = mysqlConn.prepareCall("{call SP_MANAGE_MSTWAREHOUSECONFIG(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			cs.setInt("_WAREHOUSE_ID",warehouseId);
			cs.setString("_API_KEY","");
			cs.setString("_DB_SERVER_IP","");
			cs.setString("_DB_INSTANCE_NAME","");
			cs.setString("_DB_USERNAME","");
		    cs.setString("_DB_PASSWORD","");
		    cs.setInt("_DB_PORTNO",0);
		    cs.setString("_INSTANCE_STATUS","");
		    cs.setString("_SENDING_PARTY_ID","");
		    cs.setString("_RECEIVING_PARTY_ID","");
		    cs.setString("_MARKETPLACE_ID","");
		    cs.setInt("_CREATED_BY",0);
		    // The created-on parameter is filled with today's date.
		    cs.setDate("_CREATED_ON",Date.valueOf(LocalDate.now()));
		    cs.setString("_RETSTAUS","");
		    cs.setString("_RETMESSAGE","");
		    cs.setString("_MODE","GETBYWHID");
			rsTemp = cs.executeQuery();
			if(rsTemp!=null)
		  	{
		 		if(rsTemp.next())
		 		{
	                // The template placeholders @@IP@@, @@PORT@@ and @@DB@@ are filled from the
	                // row found.
	                dbWHConnection = rcpConfig.getWHDbConnectionUrl(); //Warehouse DB Connection template
	                dbWHConnection = dbWHConnection.replace("@@IP@@",rsTemp.getString("DB_SERVER_IP"));
	                dbWHConnection = dbWHConnection.replace("@@PORT@@",rsTemp.getString("DB_PORTNO"));
		            dbWHConnection = dbWHConnection.replace("@@DB@@",rsTemp.getString("DB_INSTANCE_NAME"));
		            
		            // The warehouse credentials replace the common ones read above. If no row is
		            // found, the common user and password stay in place.
		            dbUser = rsTemp.getString("DB_USERNAME");
		            dbPassword = rsTemp.getString("DB_PASSWORD");
		 		} 
			    cs.close();
			    rsTemp.close();
		    } 
                
		}
		catch(ClassNotFoundException e)
	    {
		    Common.createErrorLog(e.toString(),"Replen - Initiate Connection String");
	    }
	    catch(SQLException e)
	    {
		    Common.createErrorLog(e.toString(),"Replen - Initiate Connection String");
	    }
		catch(Exception e)
	    {
		    Common.createErrorLog(e.toString(),"Replen - Initiate Connection String");
	    }
        finally {
            MySQL.closeConnection(mysqlConn);//disconnect DB
        }
    }
    
    /**
     * Returns null when the procedure gives no result, gives an empty inventory list, or throws.
     * Callers therefore only need to check for null.
     */
    private ReplenPickProcessSPResult getInventoryWithLocation(Connection mysqlConn, String isFixedLocation, AgentTasks agTask, ReplenPickStrategyDetails psdDetails, Item itemDet)
    {
    	try {
			String pickFocus = psdDetails.getPickFocus();
			String hzGroupCode = psdDetails.getHzGroupCode();
	   		String homeZoneCode = psdDetails.getHomeZoneCode();
	   		String homeZoneSubCode = psdDetails.getHomeZoneSubCode();
	   		String warehouseCode = agTask.getWarehouseCode();
	   		String itemCode = itemDet.getItemCode();
   			int itemStatusId = psdDetails.getItemStatusId();
   			int warehouseId = agTask.getWarehouseId();
    		int companyId = agTask.getCompanyId();
	   		
    		// Get Inventory Locations
    		ReplenPickProcessSP pickProcSpObj = new ReplenPickProcessSP(mysqlConn);
    		pickProcSpObj.setCompanyId(companyId);
    		pickProcSpObj.setWarehouseId(warehouseId);
    		pickProcSpObj.setPickFocus(pickFocus);
    		pickProcSpObj.setHzGroupCode(hzGroupCode);
    		pickProcSpObj.setHomeZoneCode(homeZoneCode);
    		pickProcSpObj.setHomeZoneSubCode(homeZoneSubCode);
    		// Y asks for fixed locations and N for non-fixed ones. Both location steps pass one of
    		// these two values.
    		pickProcSpObj.setIsFixedLocation(isFixedLocation);//Y=Fixed Location,N=Non Fixed Location
    		pickProcSpObj.setItemStatusId(itemStatusId);
    		pickProcSpObj.setItemCode(itemCode);
    		ReplenPickProcessSPResult replenPickProcessSPResultObj = pickProcSpObj.getInventory();
    		if (replenPickProcessSPResultObj==null){
    			Common.createLogs(warehouseCode,"Initiate Replen Pick Process - Replen Pick Process SP(Get Inventory Locations) result not found. Fixed Location = "+isFixedLocation,"");	
    		}
    		else if (replenPickProcessSPResultObj.getInventory().size()==0)
    		{
    			Common.createLogs(warehouseCode,"Initiate Replen Pick Process - Inventory Locations not found from Replen Pick Process SP(Get Inventory Locations). Fixed Location = "+isFixedLocation,"");	
    		}
    		else
    		{
    			return replenPickProcessSPResultObj;
    		}
    	} catch (Exception e) {
			Common.createErrorLog(e.toString(),"Get Inventory Locations in Replen Pick Process");
		}
    	return null;
    }
    
    private void setPickLocation(Connection mysqlConn, QtyCalc qtyCalcObj, AgentTasks agTask, Item itemDet, ReplenPickStrategyDetails psdDetails, ItemUOM itemUomObj)
    {
    	try 
    	{
    		// Fixed Location Process
    		processFixedLocations(mysqlConn,qtyCalcObj,agTask,itemDet,psdDetails,itemUomObj);

    		// if balance qty is zero then exit the process
    		if (qtyCalcObj.getBalanceQty()==0){return;}

    		// Non Fixed Location Process
    		processNonFixedLocations(mysqlConn,qtyCalcObj,agTask,itemDet,psdDetails,itemUomObj);
    		
    	} catch (Exception e) {
			Common.createErrorLog(e.toString(),"Set Replen Pick Inventory Location in Pick Process");
		}
    }
    
    private boolean checkLocationMatchWithStrategy(ReplenPickStrategyDetails psdDetails, Inventory invLocDetails, Item itemDet)
    {
    	try 
    	{
    		String hzGroupCode = psdDetails.getHzGroupCode();
	   		String homeZoneCode = psdDetails.getHomeZoneCode();
	   		String homeZoneSubCode = psdDetails.getHomeZoneSubCode();
	   		String itemCode = itemDet.getItemCode();

	   		String locationItemCode = invLocDetails.getItemCode();
	   		String locationHomeZoneCode = invLocDetails.getHomeZoneCode();
	   		String locationHomeZoneSubCode = invLocDetails.getHomeZoneSubcode();
    		
    		// Any null code on either side throws here. The exception is caught and the method
    		// returns false, so that location is not used.
    		boolean hzGroupCheck = hzGroupCode.equals(invLocDetails.getHzGroupCode());
    		boolean homeZoneCodeCheck = homeZoneCode.equals(locationHomeZoneCode);
    		boolean homeZoneSubCodeCheck = homeZoneSubCode.equals(locationHomeZoneSubCode);
    		boolean itemCodeCheck = itemCode.equals(locationItemCode);
    		// A blank value on either the strategy side or the location side counts as a wildcard
    		// for that zone level.
    		boolean subZoneEmptyCheck = locationHomeZoneSubCode.equals("") || homeZoneSubCode.equals("");
    		boolean homeZoneEmptyCheck = locationHomeZoneCode.equals("") || homeZoneCode.equals("");
    		boolean itemEmptyOrMatchCheck = locationItemCode.equals("") || itemCodeCheck;
    		
    		boolean locationMatchWithStrategy = false;
    		// HzgroupCode, zones, subzones and item code all matching
    		if (hzGroupCheck && homeZoneCodeCheck && homeZoneSubCodeCheck && itemCodeCheck) {locationMatchWithStrategy = true;}
    		// All HzgroupCode matching and All subzones matching, item code empty or matching
    		else if (hzGroupCheck && homeZoneCodeCheck && homeZoneSubCodeCheck && itemEmptyOrMatchCheck) {locationMatchWithStrategy = true;}
    		// All HzgroupCode matching and All Parent Zone matching except subzones should be empty
    		else if (hzGroupCheck && homeZoneCodeCheck && subZoneEmptyCheck && itemEmptyOrMatchCheck) {locationMatchWithStrategy = true;}
    		// All HzgroupCode matching and parent, sub zones should be empty, item is optional
    		else if (hzGroupCheck && homeZoneEmptyCheck && subZoneEmptyCheck && itemEmptyOrMatchCheck) {locationMatchWithStrategy = true;}
    		// All HzgroupCode matching and strategy parent, sub zones empty, item is optional
    		else if (hzGroupCheck && homeZoneCode.equals("") && homeZoneSubCode.equals("") && itemEmptyOrMatchCheck) {locationMatchWithStrategy = true;}

    		return locationMatchWithStrategy;
    		
    	} catch (Exception e) {
			Common.createErrorLog(e.toString(),"Check Inventory Location match with Strategy in Replen Pick Process");
		}
    	return false;
    }
    
    private void processFixedLocations(Connection mysqlConn, QtyCalc qtyCalcObj, AgentTasks agTask, Item itemDet, ReplenPickStrategyDetails psdDetails, ItemUOM itemUomObj)
    {
    	try 
    	{
    		int tranId = agTask.getTranId();
	   		int tranDetId = agTask.getTranDetId();
	   		int pickId = agTask.getPickId();
	   		String warehouseCode = agTask.getWarehouseCode();
	   		String itemCode = itemDet.getItemCode();
	   		
	   		ReplenPickProcessSPResult invLocResultObj = getInventoryWithLocation(mysqlConn,"Y",agTask,psdDetails,itemDet);
	   		// If fixed location found
	   		if (invLocResultObj != null) 
	   		{
		   		// Get all Inventory Locations
				ArrayList<Inventory> inventoryLocationArr = invLocResultObj.getInventory();
				int inventoryLocationCnt = inventoryLocationArr.size();
				for(int loc=0;loc<inventoryLocationCnt;loc++)
				{
					// The balance is read again for each location, because each allocation lowers
					// it.
					double itemPickQty = qtyCalcObj.getBalanceQty();
		   			if (itemPickQty==0)
	        		{	// Qty Fulfilled
	        			break;
	        		}
					// Get Inv Location details
					Inventory invLocDetails = inventoryLocationArr.get(loc);
					String locationItemCode = invLocDetails.getItemCode();
					// Check Inventory Location Item and Strategy Details Item are matching
					if(itemCode.equals(locationItemCode))
					{
						// check whether location matches with strategy or not
						boolean locationMatchWithStrategy = checkLocationMatchWithStrategy(psdDetails,invLocDetails,itemDet);
						if (locationMatchWithStrategy)
						{
							String locationCode = invLocDetails.getLocationCode();
							String isFixedLocation = invLocDetails.getIsFixedPickLocation();
							// if flagged as fixed location then process it - @ Fixed Location Check
							if (isFixedLocation.equals("Y"))
							{
								double availableQty = invLocDetails.getAvailableQty();
								boolean locationFound = checkAvailInventoryAtLocation(qtyCalcObj,itemPickQty,availableQty);
								// if available qty found then insert pick qty
								if (locationFound)
								{
									double allowQty = qtyCalcObj.getAllowQty();
					   				// The id from the last successful insert, kept in qtyCalcObj,
					   				// is passed into each new insert.
					   				int pickTransId = insertPickTransDetails(mysqlConn,agTask,itemDet,psdDetails,invLocDetails,allowQty,qtyCalcObj.getPickTransId());

					   				String logMsg;
					   				if (pickTransId==0){
										// If the insert fails, the balance goes back to its value
										// from before this location. The quantity then stays
										// pending for the next location or strategy.
										qtyCalcObj.setBalanceQty(itemPickQty);
										logMsg = String.format("(Set Fixed Inventory Location)(Error) - Unable to Insert Replen Pick Trans All to DB, Pick Id(%d), Trans Id(%d), Trans Det Id(%d)",pickId,tranId,tranDetId);
					   				}
					   				else
					   				{
					   					qtyCalcObj.setPickTransId(pickTransId);
					   					logMsg = String.format("(Set Fixed Inventory Location) - Replen Pick Inventory Location Code(%s) assigned for Pick Id(%d), Trans Id(%d), Trans Det Id(%d), Pick Trans Id(%d), Allowed Pick Qty(%s)",locationCode,pickId,tranId,tranDetId,pickTransId,allowQty);
					   				}
					   				Common.createLogs(warehouseCode,logMsg,"");
								}//end of if condition for available qty
							}//end of is fixed location check
						}//end of location match with strategy criteria check
					}//end of strategy item with location item is equals check
				}//end of location for loop
	   		}//end of location found check
	   		
    	} catch (Exception e) {
			Common.createErrorLog(e.toString(),"Process Fixed Inventory Location in Replen Pick Process");
		}
    }
    
    private void processNonFixedLocations(Connection mysqlConn, QtyCalc qtyCalcObj, AgentTasks agTask, Item itemDet, ReplenPickStrategyDetails psdDetails, ItemUOM itemUomObj)
    {
    	try 
    	{
    		int tranId = agTask.getTranId();
	   		int tranDetId = agTask.getTranDetId();
	   		int pickId = agTask.getPickId();
	   		String warehouseCode = agTask.getWarehouseCode();
	   		String itemCode = itemDet.getItemCode();
	   		
	   		ReplenPickProcessSPResult invLocResultObj = getInventoryWithLocation(mysqlConn,"N",agTask,psdDetails,itemDet);
	   		// If non fixed location found
	   		if (invLocResultObj != null) 
	   		{
		   		// Get all Inventory Locations
				ArrayList<Inventory> inventoryLocationArr = invLocResultObj.getInventory();
				int inventoryLocationCnt = inventoryLocationArr.size();
				for(int loc=0;loc<inventoryLocationCnt;loc++)
				{
					double itemPickQty = qtyCalcObj.getBalanceQty();
		   			if (itemPickQty==0)
	        		{	// Qty Fulfilled
	        			break;
	        		}
					// Get Inv Location details
					Inventory invLocDetails = inventoryLocationArr.get(loc);
					String locationItemCode = invLocDetails.getItemCode();
					// Check Inventory Location Item and Strategy Details Item are matching
					if(itemCode.equals(locationItemCode))
					{
						// check whether location matches with strategy or not
						boolean locationMatchWithStrategy = checkLocationMatchWithStrategy(psdDetails,invLocDetails,itemDet);
						if (locationMatchWithStrategy)
						{
							String locationCode = invLocDetails.getLocationCode();
							String isFixedLocation = invLocDetails.getIsFixedPickLocation();
							// if flagged as non fixed location then process it - @ Non Fixed Location Check
							if (isFixedLocation.equals("N"))
							{
								double availableQty = invLocDetails.getAvailableQty();
								boolean locationFound = checkAvailInventoryAtLocation(qtyCalcObj,itemPickQty,availableQty);
								// if available qty found then insert pick qty
								if (locationFound)
								{
									double allowQty = qtyCalcObj.getAllowQty();
					   				int pickTransId = insertPickTransDetails(mysqlConn,agTask,itemDet,psdDetails,invLocDetails,allowQty,qtyCalcObj.getPickTransId());

					   				String logMsg;
					   				if (pickTransId==0){
										qtyCalcObj.setBalanceQty(itemPickQty);
										logMsg = String.format("(Non Fixed Inventory Location)(Error) - Unable to Insert Replen Pick Trans All to DB, Pick Id(%d), Trans Id(%d), Trans Det Id(%d)",pickId,tranId,tranDetId);
					   				}
					   				else
					   				{
					   					qtyCalcObj.setPickTransId(pickTransId);
					   					logMsg = String.format("(Non Fixed Inventory Location) - Replen Pick Inventory Location Code(%s) assigned for Pick Id(%d), Trans Id(%d), Trans Det Id(%d), Pick Trans Id(%d), Allowed Pick Qty(%s)",locationCode,pickId,tranId,tranDetId,pickTransId,allowQty);
					   				}
					   				Common.createLogs(warehouseCode,logMsg,"");
								}//end of if condition for available qty
							}//end of is non fixed location check
						}//end of location match with strategy criteria check
					}//end of strategy item with location item is equals check
				}//end of location for loop
	   		}//end of location found check
    	} catch (Exception e) {
			Common.createErrorLog(e.toString(),"Process Non Fixed Inventory Location in Replen Pick Process");
		}
    }
    
    private boolean checkAvailInventoryAtLocation(QtyCalc qtyCalcObj, double itemPickQty, double availableQty)
    {
    	try 
    	{
    		// Example: need 10 and 4 available gives allow 4 and balance 6. Need 3 and 4 available
    		// gives allow 3 and balance 0. Both branches return true, so every location checked
    		// gets an insert of allowQty, which can be 0 when the location shows none available.
    		// False comes only from an exception or a NaN comparison.
    		if (itemPickQty<=availableQty)//Available at one location
	        {
	   			qtyCalcObj.setAllowQty(itemPickQty);//Allowed qty will be equal to now balance qty 
	    		qtyCalcObj.setBalanceQty(0);//all qty is allowed at single location, nothing left
	    		return true;
	        }
	        else if (itemPickQty>availableQty)//at next location
	        {
	        	qtyCalcObj.setAllowQty(availableQty);//allowed qty will be qty in current location, bcos available qty is less than order qty
	    		qtyCalcObj.setBalanceQty(itemPickQty-availableQty);//remaining qty to be picked from next location
	    		return true;
	        }	
    	} catch (Exception e) {
			Common.createErrorLog(e.toString(),"Check available quantity at location for Replen Pick Process");
		}
    	return false;
    }
    
    /**
     * Returns the new pick trans id, or 0 if the insert fails or throws. Callers treat 0 as
     * "nothing allocated".
     */
    private int insertPickTransDetails(Connection mysqlConn,AgentTasks agTask,Item itemDet, ReplenPickStrategyDetails psdDetails, Inventory invLocDetails, double pickQty, int pickTransId)
    {
    	try 
    	{
	    	ReplenPickTransAllSP insertPickTransDetObj = new ReplenPickTransAllSP(mysqlConn);
			insertPickTransDetObj.setCompanyId(agTask.getCompanyId());
			insertPickTransDetObj.setWarehouseId(agTask.getWarehouseId());
			insertPickTransDetObj.setPickTransId(pickTransId);
			
			insertPickTransDetObj.setTranId(agTask.getTranId());
			insertPickTransDetObj.setTranDetId(agTask.getTranDetId());
			insertPickTransDetObj.setReplenId(agTask.getReplenId());
			insertPickTransDetObj.setReplenDetailId(agTask.getReplenDetailId());
			insertPickTransDetObj.setPickId(agTask.getPickId());
			// Every line is written with the status PickNew.
			insertPickTransDetObj.setPickStatus("PickNew");
			
			insertPickTransDetObj.setReplenPickStrategyCode(psdDetails.getReplenPickStrategyCode());
			insertPickTransDetObj.setDependentSeqNo(psdDetails.getDependentSeqNo());
			
			insertPickTransDetObj.setItemCode(itemDet.getItemCode());
			// Item status and UOM come from the strategy detail, not from the item. The location
			// reference comes from the inventory row.
			insertPickTransDetObj.setItemStatusId(psdDetails.getItemStatusId());
			insertPickTransDetObj.setBomId(itemDet.getBomId());
			insertPickTransDetObj.setUomId(psdDetails.getUomId());
			insertPickTransDetObj.setPackUomId(psdDetails.getPackUomId());

			insertPickTransDetObj.setQty(pickQty);
			insertPickTransDetObj.setMheId(psdDetails.getMheId());
			insertPickTransDetObj.setLiId(invLocDetails.getLiId());
			
			// Insert Pick Trans All Details
			ReplenPickTransAllSPResult insertResultObj = insertPickTransDetObj.insert();
			
			if (insertResultObj!=null && insertResultObj.getPickTransId()!=0)
			{
				return insertResultObj.getPickTransId();
			}
			else
			{
				Common.createErrorLog("Unable to insert Pick Trans All Details.","Initiate Replen Pick Process");
			}
    	}
    	catch (Exception e)
    	{
    		Common.createErrorLog(e.toString(),"Replen Pick Trans All Insert failed in Pick Process");
    	}
    	return 0;
    }
    
    /**
     * A failed update is only logged and never thrown, so the task loop carries on.
     */
    private void updateErroMsgForTransaction(Connection mysqlConn, String warehouseCode, int tranDetId, String errorMsg)
    {
    	try
        {
    		// Update Error Message through Agent Replen Pick Tran Details SP
    		AgentReplenPickTranDetailsSP pickTranSpObj = new AgentReplenPickTranDetailsSP(mysqlConn);
    		pickTranSpObj.setTranDetId(tranDetId);
    		pickTranSpObj.setResult(errorMsg);
    		AgentReplenPickTranDetailsSPResult pickTranSPResultObj = pickTranSpObj.updateErrorMsg();
    		if (pickTranSPResultObj==null || !pickTranSPResultObj.isSuccess())
    		{
    			Common.createLogs(warehouseCode,"Initiate Replen Pick Process - Agent Pick Tran Detail SP - Update error message failed","");
    		}
        }
        catch(Exception e)
        {
            Common.createErrorLog(e.toString(),"Initiate Replen Pick Process - Agent Pick Tran Detail SP - Update error message" );
        }
    }
    
}
