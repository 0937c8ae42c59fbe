-- Seed of a stand-in database: the dictionary views the configuration code reads, made from the
-- SID (&1) and, in the folder &2, the SID's parameter file init<SID>.ora (name = value lines) and
-- password file orapw<SID> (CSV: USERNAME,PASSWORD,ACCOUNT_STATUS,SYSDBA).
create schema if not exists sys;

create table sys.v$parameter (name varchar(80) primary key, value varchar(4000));
insert into sys.v$parameter
  select lower(trim(name)), trim(both '''' from trim(value))
  from csvread('&2/init&1..ora', 'NAME=VALUE', 'fieldSeparator==')
  where trim(name) not like '#%';
insert into sys.v$parameter select 'instance_name', '&1' from dual
  where not exists (select 1 from sys.v$parameter where name = 'instance_name');
insert into sys.v$parameter select 'db_name', '&1' from dual
  where not exists (select 1 from sys.v$parameter where name = 'db_name');
insert into sys.v$parameter select 'db_unique_name', value from sys.v$parameter
  where name = 'db_name' and not exists (select 1 from sys.v$parameter where name = 'db_unique_name');
insert into sys.v$parameter select 'db_domain', null from dual
  where not exists (select 1 from sys.v$parameter where name = 'db_domain');
insert into sys.v$parameter select 'service_names', u.value || nvl2(d.value, '.' || d.value, '')
  from sys.v$parameter u, sys.v$parameter d
  where u.name = 'db_unique_name' and d.name = 'db_domain'
  and not exists (select 1 from sys.v$parameter where name = 'service_names');
insert into sys.v$parameter select 'job_queue_processes', '1000' from dual
  where not exists (select 1 from sys.v$parameter where name = 'job_queue_processes');

create table sys.v$database as
  select ora_hash(upper(n.value)) dbid, upper(n.value) name, u.value db_unique_name,
         case when exists (select 1 from sys.v$parameter where name = 'log_archive_start' and upper(value) = 'TRUE')
              then 'ARCHIVELOG' else 'NOARCHIVELOG' end log_mode,
         'NONE' guard_status
  from sys.v$parameter n, sys.v$parameter u where n.name = 'db_name' and u.name = 'db_unique_name';

create table sys.v$instance as
  select value instance_name, 'OPEN' status, 'ALLOWED' logins from sys.v$parameter where name = 'instance_name';

create table sys.global_name as
  select upper(n.value || nvl2(d.value, '.' || d.value, '')) global_name
  from sys.v$parameter n, sys.v$parameter d where n.name = 'db_name' and d.name = 'db_domain';

create table sys.dba_users as
  select cast(rownum as int) user_id, upper(username) username, password, upper(account_status) account_status,
         upper(sysdba) sysdba
  from csvread('&2/orapw&1');

create table sys.dba_tablespaces (tablespace_name varchar(30), contents varchar(9));
insert into sys.dba_tablespaces values
  ('SYSTEM', 'PERMANENT'), ('SYSAUX', 'PERMANENT'), ('UNDOTBS1', 'UNDO'), ('TEMP', 'TEMPORARY'), ('USERS', 'PERMANENT');

create table sys.dba_registry as
  select 'CATALOG' comp_id, 'VALID' status from dual
  union all
  select 'RAC', 'VALID' from sys.v$parameter where name = 'cluster_database' and upper(value) = 'TRUE';

create table sys.v$asm_client as
  select i.value instance_name, n.value db_name
  from sys.v$parameter i, sys.v$parameter n
  where i.name = 'instance_name' and n.name = 'db_name'
  and exists (select 1 from sys.v$parameter where name in ('control_files', 'db_create_file_dest') and value like '+%');

create table sys.v$sga_dynamic_components as
  select 'shared pool' component, cast(value as bigint) current_size from sys.v$parameter where name = 'shared_pool_size';
