#!/bin/bash
# Creates the WMS database and the agents' user afresh and loads db/*.sql into it.
# Runs as MariaDB's root over the local socket; can run again on a loaded database.
set -e
cd "$(dirname "$0")"
DB_NAME=wms
DB_USER=wmsagent
DB_PASSWORD=wmsagent

mariadb -u root <<SQL
DROP DATABASE IF EXISTS $DB_NAME;
CREATE DATABASE $DB_NAME;
CREATE USER IF NOT EXISTS '$DB_USER'@'%' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL ON $DB_NAME.* TO '$DB_USER'@'%';
GRANT ALL ON $DB_NAME.* TO '$DB_USER'@'localhost';
-- Connector/J reads each procedure's parameter list
GRANT SELECT ON mysql.proc TO '$DB_USER'@'%';
GRANT SELECT ON mysql.proc TO '$DB_USER'@'localhost';
SQL

for f in *.sql; do
    mariadb -u root $DB_NAME < "$f"
done
echo "Loaded $(ls *.sql | wc -l) files into $DB_NAME"
